/*
 * Runs the step for a cart action mode, then does shared follow-up work. ADD_TO_CART adds to the
 * cart and shows a toast, BUY_NOW refreshes the fee, and CHECKOUT_NOW adds to the cart and posts
 * the cart events. CLAIM emits a checkout event. Afterwards uiState is reset to Hidden and a cart
 * fetch is started through launchWithProgress.
 */
package app.bundle

import androidx.lifecycle.viewModelScope
import app.checkout11.AddToCartToastAction
import app.checkout12.CartAnalyticsEvent
import wj.EventBus
import app.payment4.launchWithProgress
import app.ui.state.Hidden
import kotlinx.coroutines.CoroutineScope

internal class StateDispatchCoroutine(
    private val mode: CartAnalyticsEvent,
    private val viewModel: ProductBundleViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Modes not listed fall to else and get only the shared steps below.
        when (mode) {
            CartAnalyticsEvent.ADD_TO_CART -> {
                viewModel.addToCart()
                viewModel.toastStateHelper.load(viewModel.viewModelScope, AddToCartToastAction.INSTANCE)
            }

            CartAnalyticsEvent.BUY_NOW -> viewModel.refreshFee()
            CartAnalyticsEvent.CHECKOUT_NOW -> {
                viewModel.addToCart()
                EventBus.post(viewModel._cartEvents)
            }

            CartAnalyticsEvent.CLAIM -> viewModel.emitCheckoutEvent()
            else -> Unit
        }
        // The step went through: an error an earlier try left is cleared.
        viewModel.uiState.value = Hidden.INSTANCE
        viewModel.launchWithProgress { viewModel.observeCartStateUseCase.cartRepository.fetchCart() }
        val recipientEmail = viewModel.recipientEmail
        val giftMessage = viewModel.giftMessage
        // Tracking runs only when both gift message and recipient email are set. orderDraft must
        // then be non-null, or the !! throws NullPointerException.
        if (recipientEmail != null && giftMessage != null) {
            val productId = viewModel.orderDraft!!.id
            val productIds = listOf(productId)
            viewModel.sendSearchResultConversionEventUseCase.trackEvents(giftMessage, recipientEmail, productIds)
        }
    }
}
