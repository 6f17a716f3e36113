/*
 * Maps each click kind to a view-model action: kinds 0 and 2 do nothing, 1 shares the bundle, 3
 * fires the success event, 4 and 5 post to flows, and the rest place an order.
 */
package checkout4

import app.auth2.AuthModalData
import app.checkout12.CartAnalyticsEvent
import app.event.trigger
import app.payment4.launchWithProgress
import com.seltavan.domain.model.LoadedBundles
import com.seltavan.shop.ui.auth.AuthFlowType

internal class ViewModelClickRef(
    private val viewModel: ProductBundleViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    private fun onClick() {
        when (kind) {
            // allRecipientsRemoved: nothing to do
            0 -> {}
            // Errors raised while sharing go to the error dialog instead of propagating.
            1 -> viewModel.launchWithProgress(
                onError = { viewModel.showErrorDialog(it) },
            ) {
                viewModel.shareBundle()
            }
            // useAnotherButtonClicked: nothing to do
            2 -> {}
            3 -> viewModel.successFlow.trigger()
            // Posts the welcome auth flow with its other three fields null.
            4 -> viewModel.loadingFlow.post(
                item = AuthModalData(AuthFlowType.Welcome, null, null, null),
            )
            5 -> viewModel.eventFlow2.post(LoadedBundles.General)
            // Kinds 6, 7 and any unlisted kind call prepareOrder before submitOrder, differing
            // only in the event: AddToCart, CheckoutNow or BuyNow.
            6 -> {
                viewModel.prepareOrder()
                viewModel.submitOrder(CartAnalyticsEvent.AddToCart)
            }
            7 -> {
                viewModel.prepareOrder()
                viewModel.submitOrder(CartAnalyticsEvent.CheckoutNow)
            }
            else -> {
                viewModel.prepareOrder()
                viewModel.submitOrder(CartAnalyticsEvent.BuyNow)
            }
        }
    }
}
