/*
 * Keeps the arguments for OutlinedInputField and forwards them positionally when invoked inside
 * composition, so a configured outlined field can be stored and drawn later.
 */
package app.ui.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import inputs.OutlinedInputField

class OutlinedFieldComposable(
    private val value: String,
    private val label: String,
    private val placeholder: String,
    private val onValueChange: (String) -> Unit,
    private val keyboardActions: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val prefix: String,
    private val suffix: String,
    private val color: Long,
    private val trailingIcon: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Constructor order and call order are the same. A change to the callee's parameters means
        // changing both, or values of matching types such as prefix and suffix could end up
        // swapped.
        OutlinedInputField(
            value,
            label,
            placeholder,
            onValueChange,
            keyboardActions,
            modifier,
            enabled,
            prefix,
            suffix,
            color,
            trailingIcon
        )
    }
}
