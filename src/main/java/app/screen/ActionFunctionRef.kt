/*
 * Runs a no-argument action on ProductBundleViewModel, with kind choosing which one, so one class
 * can serve as several callbacks. The last three branches each record a click and then start the
 * flow with the matching cart event.
 */
package app.screen

import app.analytics.event.EventName as CheckoutActionType
import app.auth2.AuthModalData
import com.seltavan.shop.ui.auth.AuthFlowType
import app.payment4.launchWithProgress
import app.recipient.product.RecipientProductInfoFactory
import app.checkout12.CartAnalyticsEvent

class ActionFunctionRef(@JvmField val viewModel: ProductBundleViewModel, val kind: Int) : Function0<Unit> {
    override fun invoke(): Unit {
        // Any kind other than 0–6, including a negative one, falls through to BUY_NOW.
        when (kind) {
            0 -> viewModel.recipientDetailsViewsStateHelper.clearError()
            1 -> launchWithProgress(viewModel, null, null, SocialSharingDataLambda(viewModel, null), 0)
            // Throws if bundle or product is null.
            2 -> viewModel.toastEvents.trySend(RecipientProductInfoFactory.fromProduct(viewModel.bundle!!, viewModel.product!!.vas2NetProduct as components.Components?))
            // trySend does not suspend and its result is ignored, so an event the channel refuses
            // is lost.
            3 -> viewModel.navigationEvents.trySend(AuthModalData(AuthFlowType.Welcome, null, null, null, false, null, 48))
            4 -> viewModel.errorEvents.trySend(Unit)
            5 -> {
                viewModel.trackClick(CheckoutActionType.ADD_TO_CART)
                viewModel.startFlow(CartAnalyticsEvent.ADD_TO_CART)
            }
            6 -> {
                viewModel.trackClick(CheckoutActionType.CHECKOUT_NOW)
                viewModel.startFlow(CartAnalyticsEvent.CHECKOUT_NOW)
            }
            else -> {
                viewModel.trackClick(CheckoutActionType.BUY_NOW)
                viewModel.startFlow(CartAnalyticsEvent.BUY_NOW)
            }
        }
    }
}
