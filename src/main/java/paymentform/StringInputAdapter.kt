/*
 * Passes one-argument input callbacks from the Capitec Pay form to the view model, casting the
 * argument according to kind. The argument is a Country, an email, a phone number, the ID-number
 * text, the status text, or the save-payment-method Boolean.
 */
package paymentform

import app.checkout3.PaymentVisibilityController
import app.model.Country2 as Country
import app.shop.ui.ShopUiHelpers
import app.ui.input.TextFieldState
import kotlinx.coroutines.flow.update

// Routes the form's input callbacks to the view model; kind selects the callback.
@Suppress("RedundantNullableReturnType", "UNUSED_PARAMETER", "USELESS_IS_CHECK", "VARIABLE_WITH_REDUNDANT_INITIALIZER")
internal class StringInputAdapter(
    private val viewModel: CapitecPayFormViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(
        p: Any?,
    ) {
        // An argument of the wrong type for the given kind throws ClassCastException at the cast.
        when (kind) {
            0 -> {
                val country = p as Country
                viewModel.updateFormFields(country.countryCode, country.dialCode)
            }
            1 -> {
                viewModel.updateEmail(p as String)
            }
            2 -> {
                viewModel.updatePhone(p as String)
            }
            3 -> {
                val text = p as String
                // update applies the copy atomically to the state flow. The text is validated on
                // every call, and the result becomes the field's interaction state.
                viewModel.idNumberState.update {
                    TextFieldState.copy(it, ShopUiHelpers.toInteractionState(viewModel.notBlankValidator.validate(text)), false, text, 2)
                }
            }
            4 -> {
                val text = p as String
                viewModel.statusState.update {
                    TextFieldState.copy(it, ShopUiHelpers.toInteractionState(viewModel.idNumberValidator.validate(text)), false, text, 2)
                }
            }
            else -> {
                (viewModel.savePaymentMethodCheckboxStateHelper as PaymentVisibilityController).setVisible(p as Boolean)
            }
        }
    }
}
