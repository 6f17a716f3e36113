/*
 * Runs one of the payment-details view model's click actions, chosen by the kind number set at
 * construction. Kinds 0 to 2 send a close event, a welcome modal side effect, or a UI event
 * trigger. Every other value collects the entered payment details, launches the enter-details
 * analytics event, and sends the chosen method back as a BackWithResult view event.
 */
package checkout2

import app.analytics3.PaymentMethodsAnalyticsData
import app.checkout3.PaymentVisibilityController
import app.auth2.AuthModalData
import app.auth2.AuthModalDataCompanion.welcomeModal
import app.payment3.PhoneNumberFormatter
import app.model.PaymentFormData
import app.model.SelectedMethod
import app.ui.input.TextFieldState
import wj.EventBus.trigger

internal class PresenterActionReference(

  var receiver: PaymentDetailsViewModel,
  var kind: Int

) : () -> Unit {

  fun runClickAction() {
    when (kind) {
      0 -> receiver.sendViewEvent(CheckoutDismissEvent.closeInstance)
      // trySend returns at once without suspending, and its outcome is not checked here.
      1 -> receiver.sideEffects.trySend(welcomeModal(AuthModalData.Companion))
      2 -> trigger(receiver.uiEvents)
      else -> {
        // Any kind other than 0, 1 or 2 lands here, such as 3 or -1. Only the bank text, the
        // formatted phone and the save-checkbox visibility are filled in; the other form fields
        // stay null.
        val savePaymentMethod = receiver.bankFormState.value.text
        val formatFieldState = (receiver.phoneNumberWithDialCodeHelper as PhoneNumberFormatter).formatFieldState(
          receiver.phoneNumberState.value
        )
        val isVisible = (receiver.savePaymentMethodCheckboxStateHelper as PaymentVisibilityController).isVisible()
        val formData: PaymentFormData = PaymentFormData(
          null,
          null,
          null,
          savePaymentMethod,
          null,
          formatFieldState,
          null,
          null,
          isVisible,
          null,
          null
        )
        val selectedMethod = SelectedMethod(receiver.paymentChannel, formData, null)
        val paymentEnterDetailsClickedEventUseCase = receiver.paymentEnterDetailsClickedEventUseCase
        val selectedFormItem = receiver.selectedForm
        val methodId = selectedMethod.paymentChannel.id
        val status = selectedMethod.paymentChannel.status

        val paymentMethod: PaymentMethodsAnalyticsData = PaymentMethodsAnalyticsData(methodId, status)
        val checkoutSession = receiver.directPayment
        // Analytics is launched before the result event is sent. It uses the session's currency
        // symbol, amount and optional promo code.
        paymentEnterDetailsClickedEventUseCase.launchEnterDetails(
          selectedFormItem,
          paymentMethod,
          checkoutSession.getPaymentDetails().currencySymbol,
          checkoutSession.getAmount(),
          checkoutSession.getPaymentDetails().promoCode?.code
        )
        val result = BackWithResult(selectedMethod)
        receiver.sendViewEvent(result)
      }
    }
  }

  /**
   * Lets the reference be passed wherever a () -> Unit click handler is expected.
   */
  override fun invoke() = runClickAction() as Unit

}
