/*
 * Adapts one upstream flow collector into several downstream shapes. Each emitted value is
 * converted according to the fixed caseIndex and then passed to the delegate. Conversions pull
 * text, emptiness flags or validation flags out of field states, or unwrap Value wrappers. Most
 * branches cast the incoming value without checking, so a value of the wrong type throws
 * ClassCastException instead of being skipped.
 */
package checkout4

import app.gems.transfer.GemsTransferLoaded
import app.gems.transfer.GemsTransferState
import app.gems.transfer.GemsTransferStatus
import app.model.Value
import app.ui.host.ValidationState
import app.ui.input.Empty
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.TextFieldState
import app.useridentifier.UserIdentifierInputState
import kotlinx.coroutines.flow.FlowCollector

class ResultMapper(private val delegate: FlowCollector<Any?>, private val caseIndex: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // caseIndex is fixed at construction, so every value through one instance takes the same
        // branch.
        when (caseIndex) {
            // The incoming value is ignored, and each upstream emission becomes the same
            // InitialOrError signal.
            0 -> delegate.emit(ValidationState.InitialOrError)
            1 -> {
                val textFieldState =
                    value as TextFieldState
                delegate.emit(textFieldState.validationState is Empty)
            }
            2 -> {
                val textFieldState2 =
                    value as TextFieldState
                delegate.emit(textFieldState2.validationState is Empty)
            }
            3 -> {
                val textFieldState3 =
                    value as TextFieldState
                delegate.emit(textFieldState3.text)
            }
            4 -> {
                val textFieldState4 =
                    value as TextFieldState
                delegate.emit(textFieldState4.text)
            }
            5 -> {
                val textFieldState5 =
                    value as PhoneNumberTextFieldState
                delegate.emit(textFieldState5.text)
            }
            6 -> {
                val userIdentifierInputState =
                    value as UserIdentifierInputState
                delegate.emit(userIdentifierInputState.text)
            }
            7 -> {
                val textFieldState6 =
                    value as TextFieldState
                // Emits true only for empty text; for example "" gives true and "a" gives false.
                delegate.emit(
                    textFieldState6.text.length == 0
                )
            }
            8 -> {
                val textFieldState7 =
                    value as TextFieldState
                delegate.emit(
                    textFieldState7.text.length == 0
                )
            }
            9 -> {
                val phoneNumberTextFieldState =
                    value as PhoneNumberTextFieldState
                delegate.emit(
                    phoneNumberTextFieldState.text.length == 0
                )
            }
            10 -> {
                val gemsTransferState = value as GemsTransferState
                // Loaded gives true only when both the email and amount validations are Empty,
                // while Loading and Error always map to false.
                val isEmailAndAmountInitialOrError = when (gemsTransferState) {
                    is GemsTransferLoaded ->
                        gemsTransferState.emailFieldState.validationState is Empty &&
                            gemsTransferState.amountFieldState.validationState is Empty
                    GemsTransferStatus.Loading, GemsTransferStatus.Error -> false
                }
                delegate.emit(isEmailAndAmountInitialOrError)
            }
            11 -> {
                // Acts as a filter: non-Value items, including null, are dropped silently rather
                // than cast.
                if (value is Value<*>) {
                    delegate.emit(value)
                }
            }
            else -> {
                // Reached for any index above 11 or below 0, and a null or non-Value input throws
                // here.
                val operationIdentifier =
                    (value as Value<*>).value
                delegate.emit(operationIdentifier)
            }
        }
    }
}
