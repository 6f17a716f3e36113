/*
 * Routes a changed input value to the view model. Kind 0 expects a Country2 and writes its country
 * code and dial code into the phone field state. Every other kind casts the value to String and
 * hands it to the text overload. That overload updates email or phone through the view model, or
 * revalidates one of the two plain fields and stores its new text with the resulting interaction
 * state.
 */
package feature.editpayform

import app.model.Country2
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.TextFieldState
import app.shop.ui.toInteractionState
import kotlinx.coroutines.flow.update

/**
 * Bound reference to one of the view model's change handlers, chosen by [kind]:
 * 0 country, 1 email, 2 phone number, 3 account number, 4 ID number.
 */
class ChangeRequestReference(
    private val receiver: EditCapitecPayFormViewModel,
    private val kind: Int,
) : Function1<Object, Unit> {
    override fun invoke(value: Object) {
        when (kind) {
            0 -> {
                val country = value as Country2
                receiver.phoneFormState.value = PhoneNumberTextFieldState.copy(
                    receiver.phoneFormState.value, null, null, country.countryCode, country.dialCode, 7
                )
            }
            else -> invoke(value as String)
        }
    }

    public final fun invoke(text: String) {
        when (kind) {
            1 -> receiver.updateEmail(text)
            2 -> receiver.updatePhone(text)
            3 -> receiver.idNumberState.update {
                TextFieldState.copy(it, receiver.notBlankValidator.validateString(text).toInteractionState(), false, text, 2)
            }
            else -> receiver.notBlankState.update {
                TextFieldState.copy(it, receiver.idNumberValidator.validateString(text).toInteractionState(), false, text, 2)
            }
        }
    }
}
