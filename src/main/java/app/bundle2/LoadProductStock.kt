/*
 * Fetches stock for the referenced product's productId straight from the stock API, returning it
 * untyped.
 */
package app.bundle2

import app.model.Product
import kotlin.jvm.internal.Ref

class LoadProductStock(
    private val viewModel: BundleViewModel,
    private val productRef: Ref.ObjectRef<Product>,
) {
    suspend fun run(): Any? = viewModel.productStockUseCase.api.getProductStock(productRef.element.productId)
}
