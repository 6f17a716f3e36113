package app.checkout2

import app.analytics3.PaymentMethod
import app.auth2.AuthModalData
import app.auth2.welcomeModal
import app.model.PaymentFormData
import app.model.SelectedMethod
import wj.trigger

/**
 * Dispatches a click by kind: 0 goes back, 1 sends the welcome modal, 2 triggers phoneEvents, and
 * any other value submits the phone number as the selected method.
 */
class ButtonClickAction(
    private val viewModel: PhoneNumberViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> with(viewModel) {
                navigationEvents.send(NavigateBack)
            }

            1 -> with(viewModel) {
                countryEvents.send(
                    AuthModalData.welcomeModal(),
                )
            }

            2 -> with(viewModel) {
                phoneEvents.trigger()
            }

            else -> with(viewModel) {
                // The number is formatted with its dial code before it goes into the form data.
                val formattedPhone = phoneNumberWithDialCodeHelper.formatFieldState(phoneFlow.value)
                // The save flag is the checkbox's visibility, not a separately stored choice.
                val shouldSavePaymentMethod = savePaymentMethodCheckboxStateHelper.isVisible()
                val selectedMethod = SelectedMethod(
                    paymentChannel = paymentChannel,
                    paymentFormData = PaymentFormData(
                        cardholderEnterDetails = null,
                        shippingInfo = null,
                        siteName = null,
                        directCarrierPayment = null,
                        postalCodeFieldData = null,
                        phoneNumber = formattedPhone,
                        null,
                        null,
                        shouldSavePaymentMethod,
                        null,
                        null,
                    ),
                    extra = null,
                )
                val paymentMethodClickData = PaymentMethod(
                    paymentChannel.id,
                    paymentChannel.status,
                )
                // The enter-details event is launched before BackWithResult is sent, so it fires
                // even though the screen is leaving.
                paymentEnterDetailsClickedEventUseCase.launchEnterDetails(
                    screenName = formState,
                    paymentMethodClickData = paymentMethodClickData,
                    paymentType = checkoutSession.getPaymentDetails().paymentType,
                    amount = checkoutSession.getAmount(),
                    cartIds = checkoutSession.getPaymentDetails().cart?.id,
                )
                navigationEvents.send(
                    BackWithResult(selectedMethod),
                )
            }
        }
    }
}
