/*
 * Wraps a ProductBundleViewModel with an integer kind so one class can act as many different
 * no-argument click handlers. The constructor passes the kind through referenceName and
 * referenceSignature to FunctionReferenceImpl, so the reference reports a member name and JVM
 * descriptor for that kind. invoke routes to onActionClicked, whose when on the same kind does the
 * actual view-model work. Adding a kind means adding a branch to each of the three when
 * expressions.
 */
package app.checkout12

import app.analytics.event.EventName
import app.model.LoadedBundles
import app.recipient.product.RecipientProductInfo
import app.payment4.launchWithProgress
import app.screen.CallbackAdapter
import wj.EventBus
import kotlin.jvm.functions.Function0 as ActionHandler
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound no-argument reference to a [ProductBundleViewModel] member, selected by [kind]. */
class ClickReference(
    private val viewModel: ProductBundleViewModel,
    val kind: Int,
) : FunctionReferenceImpl(
    0,
    viewModel,
    ProductBundleViewModel::class.java,
    referenceName(kind),
    referenceSignature(kind),
    0,
), ActionHandler<Unit> {

    /**
     * Called through the Function0 interface. All the work is done in onActionClicked, which
     * returns nothing, so the result is Unit.
     */
    override fun invoke() {
        onActionClicked()
    }

    fun onActionClicked() {
        // Kinds 2, 8 and 14, and any value outside the listed ones, fall through to else and call
        // launchLogin.
        when (kind) {
            0 -> viewModel.isPromoState.value = false
            1 -> viewModel.shareButtonClicked()
            // Kinds 3 and 5 both run under launchWithProgress but differ in the block
            // (DisableStateUpdate here, EnableStateUpdate for 5) and in the CallbackAdapter kinds
            // used for success and error (12/13 here, 10/11 for 5).
            3 -> viewModel.launchWithProgress(
                onSuccess = CallbackAdapter(viewModel, 12),
                showErrorResult = CallbackAdapter(viewModel, 13),
                block = DisableStateUpdate(viewModel),
            )
            4 -> EventBus.trigger(viewModel.resultEvents)
            5 -> viewModel.launchWithProgress(
                onSuccess = CallbackAdapter(viewModel, 10),
                showErrorResult = CallbackAdapter(viewModel, 11),
                block = EnableStateUpdate(viewModel),
            )
            6 -> {
                // Both !! assertions throw NullPointerException if no pending request or selected
                // bundle exists when kind 6 fires, so both must already be set.
                val product = viewModel.pendingRequest!!
                val bundle = viewModel.selectedBundle!!
                val productInfo = RecipientProductInfo.fromProduct(
                    product,
                    bundle.vas2NetProduct,
                )
                viewModel.toastEvents.emit(productInfo)
            }
            7 -> EventBus.trigger(viewModel.loginEvents)
            9 -> viewModel.refreshEvents.emit(LoadedBundles.General)
            10 -> {
                // Kinds 10 to 13 share one pattern: record the bundle click under an EventName,
                // then pass the matching CartAnalyticsEvent to handleAction.
                viewModel.onBundleClicked(EventName.ADD_TO_CART)
                viewModel.handleAction(CartAnalyticsEvent.AddToCart)
            }
            11 -> {
                viewModel.onBundleClicked(EventName.CHECKOUT_NOW)
                viewModel.handleAction(CartAnalyticsEvent.CheckoutNow)
            }
            12 -> {
                viewModel.onBundleClicked(EventName.BUY_NOW)
                viewModel.handleAction(CartAnalyticsEvent.BuyNow)
            }
            13 -> {
                viewModel.onBundleClicked(EventName.CLAIM)
                viewModel.handleAction(CartAnalyticsEvent.Claim)
            }
            else -> viewModel.launchLogin()
        }
    }

    private companion object {
        /**
         * Kinds 2, 8 and 14 map to the same name, and kind 0 and any unlisted kind take the else
         * name.
         */
        fun referenceName(kind: Int): String = when (kind) {
            1 -> "shareButtonClicked"
            2 -> "signInButtonClicked"
            3 -> "verifyEmailClicked"
            4 -> "editPhoneClicked"
            5 -> "verifyEmailAndPhoneClicked"
            6 -> "useAnotherButtonClicked"
            7 -> "countryButtonClicked"
            8 -> "signInButtonClicked"
            9 -> "contactUsButtonClicked"
            10 -> "addToCartButtonClicked"
            11 -> "checkoutNowClicked"
            12 -> "buyNowClicked"
            13 -> "claimButtonClicked"
            14 -> "signInButtonClicked"
            else -> "allRecipientsRemoved"
        }

        /**
         * Each descriptor is the referenceName result plus ()V, meaning no parameters and a void
         * return, which matches the arity 0 given to the superclass.
         */
        fun referenceSignature(kind: Int): String = when (kind) {
            1 -> "shareButtonClicked()V"
            2 -> "signInButtonClicked()V"
            3 -> "verifyEmailClicked()V"
            4 -> "editPhoneClicked()V"
            5 -> "verifyEmailAndPhoneClicked()V"
            6 -> "useAnotherButtonClicked()V"
            7 -> "countryButtonClicked()V"
            8 -> "signInButtonClicked()V"
            9 -> "contactUsButtonClicked()V"
            10 -> "addToCartButtonClicked()V"
            11 -> "checkoutNowClicked()V"
            12 -> "buyNowClicked()V"
            13 -> "claimButtonClicked()V"
            14 -> "signInButtonClicked()V"
            else -> "allRecipientsRemoved()V"
        }
    }
}
