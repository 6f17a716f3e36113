/*
 * Starts a catalog refresh, resetting the screen to InitialLoading first when pullToRefresh is
 * true, and hands the view model two synchronized lists to fill.
 */
package app.catalog.load

import app.model.Product
import app.model.ProductBundle

internal suspend fun ReloadCoroutine(
    viewModel: ShopViewModel,
    pullToRefresh: Boolean
) {
    if (pullToRefresh) viewModel.uiState7.value = InitialLoading.INSTANCE
    val bundles  = java.util.Collections.synchronizedList(mutableListOf<ProductBundle>())
    val products = java.util.Collections.synchronizedList(mutableListOf<Product>())
    viewModel.startCatalogRefresh(bundles, products)
}
