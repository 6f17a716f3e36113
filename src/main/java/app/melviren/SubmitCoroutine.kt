/*
 * Submits the saved-details form: logs a clicked event, passes an UpdateCustomerCredentialData
 * built from form state to trackPaymentEvent, logs a shown event, then sends
 * BackWithSuccessResultEvent. An exception from any step skips the ones after it.
 */
package app.melviren

import app.analytics3.PaymentMethodsAnalyticsData
import app.model.PaymentStatus
import app.model.UpdateCustomerCredentialData
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.TextFieldState

internal class SubmitCoroutine(private val presenter: MelviRenFormViewModel) {

  suspend fun run() {
    // getPaymentDetails() is called twice per event, once for the currency symbol and once for the
    // promo code, which may be null.
    presenter.paymentUpdateSavedDetailsClickedEvent.launchUpdateSavedDetails(
      presenter.screen,
      PaymentMethodsAnalyticsData(
        presenter.formData.paymentChannelId,
        PaymentStatus.Active,
      ),
      presenter.paymentRepository.getPaymentDetails().currencySymbol,
      presenter.paymentRepository.getAmount(),
      presenter.paymentRepository.getPaymentDetails().promoCode?.code,
    )

    // The phone is formatted with its dial code; both casts throw if the states hold other types.
    presenter.updateCredential.paymentRepository.trackPaymentEvent(
      UpdateCustomerCredentialData(
        presenter.formData.credentialId,
        presenter.formData.paymentChannelId,
        presenter.formData.paymentMethodTypeId,
        presenter.phoneNumberWithDialCodeHelper.formatFieldState(presenter.phoneState.value as PhoneNumberTextFieldState),
        (presenter.emailState.value as TextFieldState).text,
        null,
        null,
        presenter.formData.defaultPaymentCredential,
      ),
    )

    // Same payload as the clicked event, sent only after the credential update returns.
    presenter.paymentUpdateSavedDetailsShownEvent.launchUpdateSavedDetails(
      presenter.screen,
      PaymentMethodsAnalyticsData(
        presenter.formData.paymentChannelId,
        PaymentStatus.Active,
      ),
      presenter.paymentRepository.getPaymentDetails().currencySymbol,
      presenter.paymentRepository.getAmount(),
      presenter.paymentRepository.getPaymentDetails().promoCode?.code,
    )

    // Sent without suspending. If the channel cannot take the event, it is dropped.
    presenter.sendViewEvent(BackWithSuccessResultEvent.INSTANCE)
  }
}
