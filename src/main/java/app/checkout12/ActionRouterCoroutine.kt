/*
 * Runs the view-model action for a cart analytics event, then refreshes the cart with progress
 * and, when product, bundle and pending request are all set, sends a search-result conversion
 * event.
 */
package app.checkout12

import app.checkout11.AddToCartToastAction
import app.events.post
import app.lifecycle.scope
import app.payment4.launchWithProgress

internal suspend fun ProductBundleViewModel.routeAction(event: CartAnalyticsEvent) {
    when (event) {
        CartAnalyticsEvent.ADD_TO_CART -> {
            addToCart(this)
            toastStateHelper.show(scope(), AddToCartToastAction)
        }
        CartAnalyticsEvent.GO_TO_PAYMENT -> sendPaymentRequest(this)
        // Applying a discount also adds to cart first, then posts a share event.
        CartAnalyticsEvent.APPLY_DISCOUNT -> {
            addToCart(this)
            shareEvents.post()
        }
        CartAnalyticsEvent.GO_TO_CART -> emitCartNavigation(this)
        else -> Unit
    }

    // Runs after every branch, including events that fall through to else.
    launchWithProgress { refreshCart() }
    // productId, bundleId and pendingRequest are all null-checked here before the conversion
    // event is sent.
    if (productId != null && bundleId != null && pendingRequest != null) {
        sendSearchResultConversionEventUseCase.invoke(productId!!, bundleId!!, listOf(pendingRequest!!.productId))
    }
}
