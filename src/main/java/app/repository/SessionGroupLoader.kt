/*
 * Loads active shop bundles for one user and groups them by digital currency. Groups are ordered
 * by the currency's displayOrder, bundles within a group by the sorting rules in cache, and each
 * bundle is mapped to a product.
 */
package app.repository

import app.model.ProductBundleGroup
import app.mapper.toProduct
import app.payments.BundlesSortingRules
import app.model.product.DigitalCurrency
import app.model.product.ProductBundleDto
import java.util.TreeMap

class SessionGroupLoader(
    private val repository: NotificationRepository,
    private val userId: String,
    private val cache: BundlesSortingRules,
) {

    suspend fun load(): List<ProductBundleGroup> {
        val response = repository.productApi.getBundles(
            "ACTIVE", true, "USER", repository.selectedCountryCodeCache.getCached(), repository.cachedStorage.getCached(), userId
        )
        // Bundles whose displayInShop is null or false, or whose status is not "ACTIVE", are
        // dropped before grouping; currencies with displayOrder 2 and 1 put the group for 1 first.
        return (response.productBundles as List<ProductBundleDto>)
            .filter { it.displayInShop == true && it.status == "ACTIVE" }
            .groupBy { it.digitalCurrency }
            .let { grouped ->
                TreeMap<DigitalCurrency, List<ProductBundleDto>>(
                    Comparator(SessionKeyComparator)
                ).apply { putAll(grouped) }
            }
            .map { (currency, bundles) ->
                ProductBundleGroup(
                    currency.id.toString(),
                    currency.name,
                    bundles
                        .sortedWith(Comparator(cache::compare))
                        .sortedWith(Comparator { _, _ -> 0 })
                        .map(ProductBundleDto::toProduct),
                )
            }
    }
}
