package app.repository

import app.model.ProductBundleGroup
import app.payment4.toProduct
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
        // Only bundles with displayInShop true and status ACTIVE are kept; a null displayInShop
        // counts as hidden.
        return response.productBundles
            .filter { it.displayInShop == true && it.status == "ACTIVE" }
            .groupBy { it.currency }
            .let { grouped ->
                TreeMap<DigitalCurrency, List<ProductBundleDto>>(
                    Comparator(SessionKeyComparator)
                ).apply { putAll(grouped) }
            }
            .map { (currency, bundles) ->
                ProductBundleGroup(
                    currencyId = currency.id.toString(),
                    currencyName = currency.name,
                    productBundles = bundles
                        .sortedWith(Comparator(cache::compare))
                        .sortedWith(Comparator { _, _ -> 0 })
                        .map(ProductBundleDto::toProduct),
                )
            }
    }
}
