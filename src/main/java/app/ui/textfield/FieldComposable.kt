/*
 * Keeps the arguments for PaymentScreens.PasswordTextField and passes them on unchanged when
 * invoked inside composition, so the field can be described by a plain object and drawn later.
 */
package app.ui.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.payment.ui.PaymentScreens

class FieldComposable(
    private val modifier: Modifier,
    private val value: String,
    private val label: String,
    private val placeholder: String,
    private val onValueChange: (String) -> Unit,
    private val enabled: Boolean,
    private val readOnly: Boolean
) {
    @Composable
    operator fun invoke() {
        // The arguments go positionally in constructor order, so they must follow the callee's
        // parameter order.
        PaymentScreens.PasswordTextField(
            modifier,
            value,
            label,
            placeholder,
            onValueChange,
            enabled,
            readOnly
        )
    }
}
