/*
 * Gathers the bundle, favourites selection, checkout options and price, hands them with three
 * ActionLambda callbacks to the checkout handler, then submits the recipient text.
 */
package checkout3

import app.checkout12.CartAnalyticsEvent
import kotlinx.coroutines.CoroutineScope

class CheckoutCoroutine(
    private val viewModel: ProductBundleViewModel,
    private val request: CartAnalyticsEvent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each !! throws while its value is still null, ending the coroutine before checkout is
        // called.
        val bundle = viewModel.bundle!!
        val inventoryUuid = viewModel.favoritesDelegate.currentState()!!.selection
        val options = viewModel.checkoutOptions!!
        // Subscriptions need a selected plan with a non-null price; one-off purchases use the
        // purchase delegate's amount.
        val itemInfo = if (viewModel.isSubscription.value) {
            viewModel.subscriptionDelegate.state.value.selectedPlan?.price!!
        } else {
            viewModel.purchaseDelegate.selectedAmount()
        }
        // Kinds 0, 1 and 2 open the cart, show the add-to-cart toast and open checkout.
        viewModel.checkoutHandler.checkout(
            request,
            bundle,
            inventoryUuid,
            options,
            itemInfo,
            ActionLambda(viewModel, 0),
            ActionLambda(viewModel, 1),
            ActionLambda(viewModel, 2),
        )
        // Runs only after checkout returns, and submits the recipient field's raw text.
        viewModel.recipientsDelegate.submit(
            viewModel.product!!,
            viewModel.productBundleState.value.text,
            null,
            null,
        )
    }

}
