/*
 * Dispatches a button press on the bundle screen to the view model, choosing the handler by kind:
 * clearing recipients, launching sharing, sending navigation events or starting the cart flow.
 */
package checkout3

import app.auth2.AuthModalData
import app.checkout12.CartAnalyticsEvent
import checkout.CheckoutActionType
import com.seltavan.shop.ui.auth.AuthFlowType
import coroutines.launchSafe
import errors.ErrorHandler
import model.PresentedSheet
import app.recipient.product.RecipientProductInfo

/**
 * Reference to one of [ProductBundleViewModel]'s button handlers, selected by [kind].
 */
class ClickAction(
    private val viewModel: ProductBundleViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kinds outside 0 to 8 take the else branch and behave exactly like kind 3, opening the
        // welcome sign-in flow. Sharing runs through launchSafe, so its failures go to the
        // ErrorHandler instead of the caller.
        when (kind) {
            // allRecipientsRemoved
            0 -> viewModel.recipientsDelegate.clear()
            // shareButtonClicked
            1 -> launchSafe(viewModel, onError = ErrorHandler(viewModel, 24), block = ShareCoroutine(viewModel))
            // useAnotherButtonClicked
            2 -> {
                // Both !! throw if init has not yet stored the product or bundle, so nothing is
                // sent in that case.
                val product = viewModel.product!!
                val bundle = viewModel.bundle!!
                // The bundle's player info may be null and is passed through as is.
                val shareData = RecipientProductInfo.fromProduct(product, bundle.playerInfo)
                viewModel.openRecipientProduct.send(shareData)
            }
            // signInButtonClicked
            3 -> viewModel.openAuth.send(AuthModalData(AuthFlowType.Welcome, null, null, null))
            // selectPackageButtonClicked
            4 -> viewModel.openPackageSelection.send(viewModel.bundleArgs)
            // contactUsButtonClicked
            5 -> viewModel.openContactUs.send(PresentedSheet.General)
            // addToCartButtonClicked
            6 -> {
                // Kinds 6, 7 and 8 run these same three steps in this order, differing only in the
                // CheckoutActionType passed and the CartAnalyticsEvent tracked.
                viewModel.openCartPreview()
                viewModel.onAddToCartFromBottomBar(CheckoutActionType.ADD_TO_CART)
                viewModel.trackCartEvent(CartAnalyticsEvent.AddToCart)
            }
            // checkoutNowClicked
            7 -> {
                viewModel.openCartPreview()
                viewModel.onAddToCartFromBottomBar(CheckoutActionType.CHECKOUT_NOW)
                viewModel.trackCartEvent(CartAnalyticsEvent.CheckoutNow)
            }
            // buyNowClicked
            8 -> {
                viewModel.openCartPreview()
                viewModel.onAddToCartFromBottomBar(CheckoutActionType.BUY_NOW)
                viewModel.trackCartEvent(CartAnalyticsEvent.BuyNow)
            }
            // signInButtonClicked
            else -> viewModel.openAuth.send(AuthModalData(AuthFlowType.Welcome, null, null, null))
        }
    }
}
