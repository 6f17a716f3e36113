package app.bundle

import androidx.lifecycle.viewModelScope
import app.checkout11.AddToCartToastAction
import app.checkout12.CartAnalyticsEvent
import wj.EventBus
import app.payment4.launchWithProgress
import kotlinx.coroutines.CoroutineScope

internal class StateDispatchCoroutine(
    private val mode: CartAnalyticsEvent,
    private val viewModel: ProductBundleViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Modes other than these four go straight to the shared steps below.
        when (mode) {
            CartAnalyticsEvent.AutoAddThenPurchase -> {
                viewModel.addToCart()
                viewModel.toastStateHelper.show(viewModel.viewModelScope, AddToCartToastAction)
            }

            CartAnalyticsEvent.BuyNow -> viewModel.refreshFee()
            CartAnalyticsEvent.ExplicitAdd -> {
                viewModel.addToCart()
                EventBus.post(viewModel.resultEvents)
            }

            CartAnalyticsEvent.GuestFlow -> viewModel.emitCheckoutEvent()
            else -> Unit
        }
        // Runs for every mode, after its mode-specific step.
        viewModel.launchWithProgress(block = continueAfterCheckout(viewModel))
        val recipientEmail = viewModel.recipientEmail
        val giftMessage = viewModel.giftMessage
        // The conversion event is sent only when both the recipient email and the gift message are
        // set; orderDraft must then be non-null.
        if (recipientEmail != null && giftMessage != null) {
            val productId = viewModel.orderDraft!!.productId
            val productIds = listOf(productId)
            viewModel.sendSearchResultConversionEventUseCase.send(recipientEmail, giftMessage, productIds)
        }
    }
}
