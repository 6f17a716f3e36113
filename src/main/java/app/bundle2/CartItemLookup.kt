/*
 * Picks the bundle matching targetId from all groups, refreshes it, builds its checkout, tracks
 * the checkout and emits a BundleQuantity navigation event.
 */
package app.bundle2

import app.analytics.event.EventName
import app.model.ProductBundle
import app.model.ProductBundleGroup
import cymevex.AlgoliaCymeVexData

class CartItemLookup(
    private val items: List<ProductBundleGroup>,
    private val viewModel: BundleViewModel,
    private val targetId: String,
) {
    suspend fun run() {
        val groups = items
        // first throws NoSuchElementException if no bundle matches; on duplicate ids the earliest
        // group's bundle wins.
        val flattened = ArrayList<ProductBundle>().also { acc ->
            groups.forEach { group -> acc.addAll(group.bundles) }
        }.first { it.id == targetId }

        val item: ProductBundle = flattened
        viewModel.refreshProductUseCase.refresh(item)
        // Search data is built only when a query id is set, and then userToken must be non-null.
        val searchId = viewModel.searchQueryId?.let { qid ->
            AlgoliaCymeVexData(qid, viewModel.userToken!!)
        }
        val checkoutUseCase = viewModel.checkoutFactory.createCheckout(
            viewModel.bundleLoadState!!,
            item,
            viewModel.cartId,
            searchId,
        )
        viewModel.checkoutTracker.trackCheckout(
            viewModel.productType,
            viewModel.bundleLoadState!!,
            item,
            EventName.ITEM,
        )
        viewModel.navigationChannel.emit(BundleQuantity(checkoutUseCase, searchId))
    }
}
