/*
 * Submits the promo code through the payment repository's API, then updates the view model's
 * channel state with the given title and message.
 */
package app.checkout6

import app.repository.PaymentRepository
import app.ui.CallbackAdapter

internal class ApplyPromoCodeJob(
    val viewModel: SavedPaymentViewModel,
    val promoCode: String,
    val title: String,
    val message: String,
) {
    suspend fun invoke() {
        (viewModel.validateCardNumberUseCase.repository as PaymentRepository).api.submitPromoCode(promoCode)
        viewModel.updateChannelState(
            title, message, CallbackAdapter(19, ChannelUpdate.Default)
        )
    }
}
