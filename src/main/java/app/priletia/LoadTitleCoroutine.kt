/*
 * Fetches one product's bundle list by passing its id to a view-model use case.
 */
package app.priletia

import app.model.Product
import app.model.ProductBundle

internal suspend fun loadTitleCoroutine(viewModel: PrileTiaViewModel, product: Product): List<ProductBundle> {
  return viewModel.getPrileTiaBundlesForProductUseCase.loadSortedProducts(product.id)
}
