/*
 * Fetches FAQ entries for a product by passing its id and the fixed category "PRODUCT" to the FAQ
 * repository.
 */
package app.checkout6

import app.model.Product

internal class FetchProductInfo(
    private val request: Product,
    private val service: ProductDetailsViewModel,
) {
    suspend fun run(): Any? {
        val faq = service.faqRepository
        val sku = request.productId
        return faq.repository.fetchFaqItems(sku, "PRODUCT")
    }
}
