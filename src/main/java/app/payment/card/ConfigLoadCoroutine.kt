/*
 * Reads the payment summary's cart hash code and hands it to the cart-update handler with a no-op
 * completion callback.
 */
package app.payment.card

import app.checkout3.CartUpdateHandlerImpl

class ConfigLoadCoroutine(private val viewModel: CardFormViewModel) {

    suspend fun loadConfig() {
        val mgr = viewModel.cartUpdatedDuringPaymentDialogHelper
        val amt = (viewModel.seltavanPayment.getPaymentSummary().getCartHashCode())
        (mgr as CartUpdateHandlerImpl).handleCartUpdate(amt, NoOpAction)
    }
}
