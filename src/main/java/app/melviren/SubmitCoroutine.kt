package app.melviren

import app.analytics3.PaymentMethodsAnalyticsData
import app.model.PaymentStatus
import app.model.UpdateCustomerCredentialData

internal class SubmitCoroutine(private val presenter: MelviRenFormViewModel) {

  /**
   * Steps run in order. The clicked event is sent before the update, and the shown event and Close
   * happen only if updateCredential returns without throwing.
   */
  suspend fun run() {
    presenter.paymentUpdateSavedDetailsClickedEvent.launchUpdateSavedDetails(
      screen = presenter.screen,
      paymentMethod = PaymentMethodsAnalyticsData(
        channelId = presenter.cache.paymentChannelId,
        status = PaymentStatus.Active,
      ),
      currency = presenter.payment.paymentDetails.currency,
      amount = presenter.payment.amount,
      promoCode = presenter.payment.paymentDetails.promoCode?.code,
    )

    presenter.updateCredential(
      UpdateCustomerCredentialData(
        credentialId = presenter.cache.credentialId,
        paymentChannelId = presenter.cache.paymentChannelId,
        paymentMethodTypeId = presenter.cache.paymentMethodTypeId,
        customerPhone = presenter.phoneNumberWithDialCodeHelper.formatFieldState(presenter.phoneState.value),
        customerEmail = presenter.emailState.value.text,
        null,
        null,
        defaultPaymentCredential = presenter.cache.defaultPaymentCredential,
      ),
    )

    presenter.paymentUpdateSavedDetailsShownEvent.launchUpdateSavedDetails(
      screen = presenter.screen,
      paymentMethod = PaymentMethodsAnalyticsData(
        channelId = presenter.cache.paymentChannelId,
        status = PaymentStatus.Active,
      ),
      currency = presenter.payment.paymentDetails.currency,
      amount = presenter.payment.amount,
      promoCode = presenter.payment.paymentDetails.promoCode?.code,
    )

    // trySend does not suspend. If the channel cannot take the event, Close is dropped.
    presenter.navigationEvents.trySend(ProfileNavigationEvent.Close)
  }
}
