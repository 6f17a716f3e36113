/*
 * Composes one of three auth navigation hosts, each filling the whole size, picked by firstParam:
 * 0 the primary host, 1 the secondary host, otherwise the one reached through z0. Each branch
 * remembers a callback that writes the title it receives into the shared handler state, so the
 * host can report a title upward. The callback is built once per group and reused on later
 * recompositions.
 */
package app.auth.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.auth2.NavControllerWithCloseAction
import app.ui.components.Components

class AuthScreenContent(
    private val viewModel: NavControllerWithCloseAction,
    private val handler: MutableState<String>,
    private val firstParam: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The cast is needed because rememberedValue returns Any?; each branch stores only the
     * (String) -> Unit lambda built there.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, p1: Int) {
        // Nothing changed and the composer may skip this group
        if ((p1 and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier.fillMaxSize()
        when (firstParam) {
            0 -> {
                // Each branch opens its own replaceable group with a distinct key, so changing
                // firstParam never reuses another branch's remembered callback.
                composer.startReplaceableGroup(309038016)
                var onTitle = composer.rememberedValue()
                // Composer.Empty means nothing is remembered in this slot yet, so the lambda is
                // created only on the group's first composition.
                if (onTitle === Composer.Empty) {
                    onTitle = { title: String -> handler.value = title }
                    composer.updateRememberedValue(onTitle)
                }
                composer.endReplaceableGroup()
                Components.PrimaryAuthNavHost(modifier, viewModel, onTitle as (String) -> Unit, composer, 454, 0)
            }
            1 -> {
                composer.startReplaceableGroup(316187979)
                var onTitle = composer.rememberedValue()
                if (onTitle === Composer.Empty) {
                    onTitle = { title: String -> handler.value = title }
                    composer.updateRememberedValue(onTitle)
                }
                composer.endReplaceableGroup()
                Components.SecondaryAuthNavHost(modifier, viewModel, onTitle as (String) -> Unit, composer, 454, 0)
            }
            else -> {
                composer.startReplaceableGroup(1065742550)
                var onTitle = composer.rememberedValue()
                if (onTitle === Composer.Empty) {
                    onTitle = { title: String -> handler.value = title }
                    composer.updateRememberedValue(onTitle)
                }
                composer.endReplaceableGroup()
                com.bumptech.glide.d_2.z0(modifier, viewModel, onTitle as (String) -> Unit, composer, 454, 0)
            }
        }
    }
}
