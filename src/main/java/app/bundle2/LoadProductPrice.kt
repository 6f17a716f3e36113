/*
 * Loads FAQ entries for the referenced product's productId, passing "PRODUCT", and returns the
 * result untyped.
 */
package app.bundle2

import app.model.Product
import kotlin.jvm.internal.Ref

class LoadProductPrice(
    private val viewModel: BundleViewModel,
    private val productRef: Ref.ObjectRef<Product>,
) {
    suspend fun run(): Any? = viewModel.faqHolder.faqRepository.loadFaq(productRef.element.productId, "PRODUCT")
}
