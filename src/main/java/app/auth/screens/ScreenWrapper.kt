/*
 * Composes the auth navigation host chosen by firstParam (0 primary, 1 secondary, otherwise z0)
 * with the modifier, view model, callback and flags captured at construction.
 */
package app.auth.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.auth2.NavControllerWithCloseAction
import app.ui.components.Components

class ScreenWrapper(
    private val modifier: Modifier,
    private val viewModel: NavControllerWithCloseAction,
    private val onAction: (String) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val firstParam: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming p1 is not read; only the captured flags reach the host.
     */
    override operator fun invoke(composer: Composer, p1: Int) {
        when (firstParam) {
            // changedFlags is ORed with 1 before X0, so bit 0 is always set in what X0 receives;
            // defaultFlags is forwarded unchanged.
            0 -> Components.PrimaryAuthNavHost(modifier, viewModel, onAction, composer, com.bumptech.glide.c_2.X0(changedFlags or 1), defaultFlags)
            1 -> Components.SecondaryAuthNavHost(modifier, viewModel, onAction, composer, com.bumptech.glide.c_2.X0(changedFlags or 1), defaultFlags)
            else -> com.bumptech.glide.d_2.z0(modifier, viewModel, onAction, composer, com.bumptech.glide.c_2.X0(changedFlags or 1), defaultFlags)
        }
    }
}
