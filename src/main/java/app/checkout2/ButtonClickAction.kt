/*
 * Turns button clicks into one zero-argument callback picked by an integer kind: go back, open a
 * welcome modal, fire the phone event, or confirm the phone-number payment method. All work goes
 * through the shared view model, and this class keeps no state of its own.
 */
package app.checkout2

import app.analytics3.PaymentMethodsAnalyticsData as PaymentMethod
import app.auth2.AuthModalData
import app.auth2.AuthModalDataCompanion
import app.model.PaymentFormData
import app.model.SelectedMethod
import app.ui.input.PhoneNumberTextFieldState
import app.util.trigger

class ButtonClickAction(
    private val viewModel: PhoneNumberViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kinds 0, 1 and 2 map to fixed actions; every other value, negatives included, falls
        // through to the confirm branch.
        when (kind) {
            0 -> with(viewModel) {
                sendViewEvent(NavigateBack)
            }

            1 -> with(viewModel) {
                // trySend does not suspend, so the click handler stays synchronous.
                countryEvents.trySend(
                    AuthModalDataCompanion.welcomeModal(AuthModalData.Companion),
                )
            }

            2 -> with(viewModel) {
                phoneEvents.trigger()
            }

            else -> with(viewModel) {
                // The cast requires phoneFlow to hold a PhoneNumberTextFieldState, otherwise a
                // ClassCastException ends the click.
                val formattedPhone = phoneNumberWithDialCodeHelper.formatFieldState(phoneFlow.value as PhoneNumberTextFieldState)
                // The save flag is the checkbox helper's visibility; only the phone and this flag
                // are filled in the form data.
                val shouldSavePaymentMethod = savePaymentMethodCheckboxStateHelper.isVisible()
                val selectedMethod = SelectedMethod(
                    paymentChannel,
                    PaymentFormData(
                        null,
                        null,
                        null,
                        null,
                        null,
                        formattedPhone,
                        null,
                        null,
                        shouldSavePaymentMethod,
                        null,
                        null,
                    ),
                    null,
                )
                val paymentMethodClickData = PaymentMethod(
                    paymentChannel.id,
                    paymentChannel.status,
                )
                // The enter-details analytics call runs before the result event, using the
                // currency symbol, amount and optional promo code read from the direct payment.
                paymentEnterDetailsClickedEventUseCase.launchEnterDetails(
                    formState,
                    paymentMethodClickData,
                    directPayment.getPaymentDetails().currencySymbol,
                    directPayment.getAmount(),
                    directPayment.getPaymentDetails().promoCode?.code,
                )
                sendViewEvent(
                    BackWithResult(selectedMethod),
                )
            }
        }
    }
}
