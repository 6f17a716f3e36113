package checkout2

import app.checkout3.CartUpdateHandlerImpl

internal class FetchIdCoroutine(var viewModel: PaymentDetailsViewModel) {

  suspend operator fun invoke() {
    // Passes the payment's current cart hash code, with NoOpAction as the callback.
    val handler = viewModel.cartUpdatedDuringPaymentDialogHelper as CartUpdateHandlerImpl
    val cartId = viewModel.directPayment.getPaymentSummary().getCartHashCode()
    handler.handleCartUpdate(
      cartId,
      NoOpAction
    )
  }

}
