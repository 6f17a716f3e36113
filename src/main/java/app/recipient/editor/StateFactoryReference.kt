/*
 * Packs the two text-field states, the phone-field state, the optional mode and the checkbox state
 * into one Tuple5, in argument order.
 */
package app.recipient.editor

import app.coroutines.Tuple5
import app.recipient2.CheckboxState
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.TextFieldState
import recipient.input.Mode

/**
 * The object holds no state, so its single instance can serve as the combiner for every call.
 */
internal object StateFactoryReference :
    suspend (TextFieldState, TextFieldState, PhoneNumberTextFieldState, Mode?, CheckboxState) -> Tuple5 {
    override suspend fun invoke(
        event1Value: TextFieldState,
        event2Value: TextFieldState,
        event3Value: PhoneNumberTextFieldState,
        event4Value: Mode?,
        event5Value: CheckboxState
    ): Tuple5 {
        return Tuple5(
            event1Value,
            event2Value,
            event3Value,
            event4Value,
            event5Value
        )
    }
}
