/*
 * Implements a one-argument callback that pushes a payment form input change into
 * PaymentFormViewModel, and kind picks the branch. Kinds 0 to 2 expect a country, a phone string
 * and an email string, and any other kind expects a Boolean. A value of another type, or null,
 * makes the cast throw.
 */
package app.callbacks

import app.model.Country2 as Country

// Forwards the payment form's input changes to the view model; kind selects the action.
class PresenterValueHandler(
    private val receiver: PaymentFormViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {
                val country = value as Country
                this.receiver.updateCountry(
                    country.countryCode,
                    country.dialCode
                )
            }

            1 -> {
                this.receiver.updatePhoneNumber(value as String)
            }

            2 -> {
                this.receiver.updateEmail(value as String)
            }

            else -> {
                val viewModel = this.receiver
                // This visibility is the flag PresenterActionHandler reads as the
                // save-payment-method choice.
                viewModel.savePaymentMethodCheckboxStateHelper.setVisible(value as Boolean)
            }
        }
    }
}
