/*
 * Sends the same bundle request and applies the same shop filter as SessionGroupLoader, but
 * returns one flat product list, ungrouped and unsorted, in the order the response lists the
 * bundles.
 */
package app.repository

import app.mapper.toProduct
import app.model.product.ProductBundleDto

class SessionListLoader(
    private val repository: NotificationRepository,
    private val userId: String,
) {

    suspend fun load(): List<Any?> {
        val response = repository.productApi.getBundles(
            "ACTIVE", true, "USER", repository.selectedCountryCodeCache.getCached(), repository.cachedStorage.getCached(), userId
        )
        return (response.productBundles as List<ProductBundleDto>)
            .filter { it.displayInShop == true && it.status == "ACTIVE" }
            .map(ProductBundleDto::toProduct)
    }
}
