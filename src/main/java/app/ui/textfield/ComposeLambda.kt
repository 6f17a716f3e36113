/*
 * Stores the arguments for one of two input composables and calls the one chosen by kind when
 * render runs. The fields are untyped, so value, extra and callback must have the types that the
 * chosen branch casts them to.
 */
package app.ui.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checkout12.RecipientLoaderContinuation
import app.payment.ui.PaymentScreens
import components.Components

class ComposeLambda(
    private val kind: Int,
    private val modifier: Modifier,
    private val label: String,
    private val enabled: Boolean,
    private val value: Any?,
    private val extra: Any?,
    private val callback: Function<*>
) {
    @Composable
    fun render() {
        when (kind) {
            // Only kind 0 leads here, where value and extra must be Strings. Any other kind, such
            // as 1 or -1, goes to SelectorField, where extra is a no-argument action and callback
            // is a composable.
            0 -> PaymentScreens.textInput(
                modifier,
                label,
                value as String,
                extra as String,
                callback as (String) -> Unit,
                enabled
            )
            else -> Components.SelectorField(
                modifier,
                label,
                value as RecipientLoaderContinuation,
                enabled,
                extra as () -> Unit,
                callback as @Composable (Any?) -> Unit
            )
        }
    }
}
