/*
 * Fetches the bundle groups for the referenced product's productId, read when run is called,
 * returning them untyped.
 */
package app.bundle2

import app.model.Product
import kotlin.jvm.internal.Ref

class LoadProductReviews(
    private val viewModel: BundleViewModel,
    private val productRef: Ref.ObjectRef<Product>,
) {
    suspend fun run(): Any? = viewModel.getProductBundleGroupsUseCase.getProductBundleGroups(productRef.element.productId)
}
