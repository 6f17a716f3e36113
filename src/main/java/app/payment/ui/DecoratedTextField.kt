/*
 * Supplies the decoration box for a text field: given the inner field, it draws
 * TextFieldDecoration with the captured text, hint and callbacks and the current error flag.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import widgets.AppComponentsKt

class DecoratedTextField(
    private val onValueChange: (String) -> Unit,
    private val text: String,
    private val hint: String,
    private val enabled: Boolean,
    private val onClick: Function0<Unit>,
    private val errorState: MutableState<Boolean>
) : ((Composer, Int) -> Unit, Composer, Int) -> Unit {

    override fun invoke(innerTextField: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        var dirty = changed
        // When bits 0xe say nothing about innerTextField, the composer is asked: 4 marks it
        // changed and 2 marks it unchanged.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(innerTextField)) 4 else 2
        }
        // Nothing to redraw when the inner text field is unchanged and recomposition may be skipped.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            // Reached only when the 0x5b bits equal exactly 18. For example, changed 16 with an
            // unchanged field gives 18, while changed 0 gives 2 and always draws.
            composer.skipToGroupEnd()
        } else {
            // Reading errorState.value here ties this decoration to that state. (dirty shl 3) and
            // 0x70 moves the field's bits into the callee's second-parameter slot, so 4 becomes
            // 32.
            AppComponentsKt.TextFieldDecoration(
                null,
                innerTextField,
                onValueChange,
                text,
                hint,
                errorState.value,
                enabled,
                onClick,
                composer,
                (dirty shl 3) and 0x70,
                1
            )
        }
    }
}
