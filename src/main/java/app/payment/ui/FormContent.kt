/*
 * Rerenders either the auth buttons or the auth prompt from the same captured modifier, state and
 * two callbacks, so the composer can restart that call by itself.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import checkout.AuthButtons
import checkout.AuthPrompt

class FormContent(
    val modifier: Modifier,
    val style: AuthFormState,
    val onClick: () -> Unit,
    val onSelect: (Any?) -> Unit,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Kind 0 picks AuthButtons; every other value, negative ones included, falls to AuthPrompt.
     */
    fun renderContent(composer: Composer, invocationFlags: Int): Unit = when (kind) {
        0 -> AuthButtons(
            modifier,
            style,
            onClick,
            onSelect,
            composer,
            updateChangedFlags(changed or 1),
        )
        else -> AuthPrompt(
            modifier,
            style,
            onClick,
            onSelect,
            composer,
            updateChangedFlags(changed or 1),
        )
    }

    override fun invoke(composer: Composer, invocationFlags: Int) {
        renderContent(composer, invocationFlags)
    }
}
