/*
 * Loads each product's bundles concurrently, awaits them all, and caches the product-to-bundles
 * map on the view model.
 */
package app.priletia

import app.model.Product
import app.model.ProductBundle
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun loadAllItemsCoroutine(
    viewModel: PrileTiaViewModel,
    entries: List<Product>,
): Map<Product, List<ProductBundle>> {
  return coroutineScope {
    val deferred = entries.associateWith { async { loadTitleCoroutine(viewModel, it) } }
    // If any load fails, its await throws before the cache is written, so cachedPages keeps its
    // previous value.
    val result = deferred.mapValues { (_, def) -> def.await() }
    viewModel.cachedPages = result
    result
  }
}
