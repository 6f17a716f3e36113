package app.screen

import app.analytics.event.CheckoutActionType
import app.auth2.AuthModalData
import com.seltavan.shop.ui.auth.AuthFlowType
import app.payment4.launchWithProgress
import app.recipient.product.RecipientProductInfo
import app.checkout12.CartAnalyticsEvent

class ActionFunctionRef(@JvmField val viewModel: ProductBundleViewModel, val kind: Int) : Function0<Unit> {
    override fun invoke(): Unit {
        // Any kind above 6 is treated as buy now.
        when (kind) {
            0 -> viewModel.recipientDetailsViewsStateHelper.removeAllRecipients()
            1 -> viewModel.launchWithProgress(onError = { app.paywall.OnInitialLoadErrorLambda(3) }, onSuccess = viewModel::SocialSharingDataLambda)
            // Both bundle and product must be loaded, or this throws.
            2 -> viewModel.toastEvents.post(RecipientProductInfo.fromProduct(viewModel.bundle!!, viewModel.product!!.secondaryName))
            3 -> viewModel.navigationEvents.post(AuthModalData(AuthFlowType.Welcome, null, null, null))
            4 -> viewModel.errorEvents.post(ErrorKind.General)
            5 -> {
                // The click is tracked before its flow starts.
                viewModel.trackClick(CheckoutActionType.ADD_TO_CART)
                viewModel.startFlow(CartAnalyticsEvent.AddToCart)
            }
            6 -> {
                viewModel.trackClick(CheckoutActionType.CHECKOUT_NOW)
                viewModel.startFlow(CartAnalyticsEvent.CheckoutNow)
            }
            else -> {
                viewModel.trackClick(CheckoutActionType.BUY_NOW)
                viewModel.startFlow(CartAnalyticsEvent.BuyNow)
            }
        }
    }
}
