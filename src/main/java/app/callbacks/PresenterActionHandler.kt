/*
 * Implements a no-argument callback that sends a payment form click to PaymentFormViewModel, and
 * the constructor's kind picks the branch. Kinds 0 to 2 close with a cart-updated result, post the
 * welcome auth modal, or fire events. Any other kind confirms the entered details: it reads email,
 * phone and the save-checkbox state, reports an enter-details analytics event, then sends the
 * selected method back as the result.
 */
package app.callbacks

import app.analytics3.PaymentMethodsAnalyticsData
import app.auth2.AuthModalData
import app.auth2.AuthModalDataCompanion
import app.util.trigger
import app.model.PaymentFormData
import app.model.SelectedMethod

// Forwards the payment form's button clicks to the view model; kind selects the action.
class PresenterActionHandler(
    private val receiver: PaymentFormViewModel,
    private val kind: Int
) : () -> Unit {

    override operator fun invoke() {
        // Kind is fixed at construction, so each instance always takes the same branch, and
        // negative or larger values fall through to the confirm branch.
        when (this.kind) {
            0 -> {
                this.receiver.sendViewEvent(CloseWithCartUpdatedResultAction.instance)
            }

            1 -> {
                val navigationEvents = this.receiver.navigationEvents
                // trySend does not suspend, which lets this plain callback post the modal without
                // a coroutine.
                navigationEvents.trySend(
                    AuthModalDataCompanion.welcomeModal(AuthModalData.Companion)
                )
            }

            2 -> {
                val events = this.receiver.events
                events.trigger()
            }

            else -> {
                val viewModel = this.receiver
                val email = viewModel.emailState.value.text
                val phone = this.receiver.phoneState.value
                val phoneWithCode =
                    this.receiver.phoneNumberWithDialCodeHelper.formatFieldState(phone)
                // The save flag is the checkbox helper's visibility, which PresenterValueHandler's
                // fallback branch sets.
                val savePaymentMethod =
                    this.receiver.savePaymentMethodCheckboxStateHelper.isVisible()
                // Only email, the dial-code phone and the save flag are filled; every other form
                // field is left null.
                val selectedMethod = SelectedMethod(
                    this.receiver.paymentChannel,
                    PaymentFormData(
                        null,
                        null,
                        null,
                        null,
                        email,
                        phoneWithCode,
                        null,
                        null,
                        savePaymentMethod,
                        null,
                        null
                    ),
                    null
                )
                val viewModel2 = this.receiver
                val paymentChannel = selectedMethod.paymentChannel
                val paymentMethodAnalyticsData = PaymentMethodsAnalyticsData(
                    paymentChannel.id,
                    paymentChannel.status
                )
                val paymentEnterDetailsClickedEventUseCase =
                    viewModel2.paymentEnterDetailsClickedEventUseCase
                val state1 = viewModel2.form
                val paymentDetails = viewModel2.seltavanPayment.getPaymentDetails()
                // The currency symbol is what gets passed in launchEnterDetails' id position.
                val id = paymentDetails.currencySymbol
                val amount = viewModel2.seltavanPayment.getAmount()
                val paymentDetails2 = viewModel2.seltavanPayment.getPaymentDetails()
                paymentEnterDetailsClickedEventUseCase.launchEnterDetails(
                    state1, paymentMethodAnalyticsData, id, amount, paymentDetails2.promoCode?.code
                )
                val viewModel3 = this.receiver
                // The result is sent only after launchEnterDetails has been called, so analytics
                // is started before the screen goes back.
                viewModel3.sendViewEvent(BackWithResultAction(selectedMethod))
            }
        }
    }
}
