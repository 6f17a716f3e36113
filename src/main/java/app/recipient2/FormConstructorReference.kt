package app.recipient2

import app.coroutines.Tuple4
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.TextFieldState

// Referencia al constructor de Tuple4: empaqueta los cuatro estados del formulario
object FormConstructorReference :
    suspend (TextFieldState, TextFieldState, PhoneNumberTextFieldState, CheckboxState) -> Tuple4 {
    /**
     * Values are packed in argument order with no checks. The third is a PhoneNumberTextFieldState
     * and the fourth a CheckboxState, whatever the parameter names say.
     */
    override suspend operator fun invoke(street: TextFieldState, unitNumber: TextFieldState, postalCode: PhoneNumberTextFieldState, shouldAddAddress: CheckboxState): Tuple4 {
        return Tuple4(street, unitNumber, postalCode, shouldAddAddress)
    }
}
