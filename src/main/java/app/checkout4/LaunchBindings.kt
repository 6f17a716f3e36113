/*
 * Loads the selected product and the product list concurrently, copies the list's promo fields
 * onto the selected product, publishes it to the view model, then starts the remaining checkout
 * loads. The bundle load finishes before RefreshItemsTask starts, and that task reads the bundle
 * state. The other loads run alongside it, and run returns only after all of them complete.
 */
package app.checkout4

import app.model.Product
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class LaunchBindings(
    private val viewModel: CheckoutViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.appConfig.provider.get()
        val productDeferred = scope.async { viewModel.loadSelectedProduct() }
        val productsDeferred = scope.async { viewModel.loadProducts() }
        // The product is held in a shared Ref so that RefreshItemsTask later sees the merged
        // product, not the first one loaded.
        val selectedRef = Ref.ObjectRef<Product>()
        selectedRef.element = productDeferred.await()
        val products = productsDeferred.await()
        // Take the promo data of the same product from the loaded list
        val refreshed = products.firstOrNull { it.id == selectedRef.element.id }
        if (refreshed != null) {
            // Only promoPrice and promoEndsAt come from the list entry. If the id is missing from
            // the list, the loaded product is kept unchanged.
            selectedRef.element = selectedRef.element.copy(
                promoPrice = refreshed.promoPrice,
                promoEndsAt = refreshed.promoEndsAt
            )
        }
        viewModel.selectedProduct = selectedRef.element
        viewModel.selectedProductName.value = selectedRef.element.name
        val product = selectedRef.element
        viewModel.itemShownTracker.trackItemShown(viewModel.screen, product.name, product.id)
        val recipientsJob = scope.async { viewModel.loadRecipients(selectedRef.element) }
        val profileJob = scope.async { viewModel.loadProfile() }
        val paymentMethodsJob = scope.async { viewModel.loadPaymentMethods() }
        val savedCardsJob = scope.async { viewModel.loadSavedCards() }
        // This is awaited at once, so bundles are loaded before the item refresh, while
        // recipients, profile, payment methods and saved cards keep loading.
        scope.async { viewModel.loadBundles(selectedRef.element) }.await()
        val refreshItemsJob = scope.async { RefreshItemsTask(viewModel, selectedRef).run() }
        val settingsJob = scope.async { viewModel.loadSettings() }
        // run finishes only after all six jobs are done.
        recipientsJob.await()
        refreshItemsJob.await()
        profileJob.await()
        paymentMethodsJob.await()
        savedCardsJob.await()
        settingsJob.await()
    }
}
