package checkout2

import app.checkout3.CartUpdateHandlerImpl

internal class FetchIdCoroutine(var viewModel: PaymentDetailsViewModel) {

  suspend operator fun invoke() {
    // Passes the payment summary's cart id, with NoOpAction as the callback.
    val handler = viewModel.cartUpdatedDuringPaymentDialogHelper as CartUpdateHandlerImpl
    val cartId = viewModel.checkoutSession.getPaymentSummary().getId()
    handler.handleCartUpdate(
      cartId,
      NoOpAction
    )
  }

}
