package app.repository

import api.ProductApi
import app.model.ProductBundleGroup
import app.model.SortType
import app.model.product.ProductBundleDto
import app.payments.BundlesSortingRules
import app.payments.SettingsRepository
import app.prefs.SelectedCountryCodeCache
import app.prefs.SelectedCurrencyCodeCache

/**
 * The product bundles of one product for the selected country and currency (its compiler frames
 * are NotificationRepositoryContinuation*); SessionGroupLoader and SessionListLoader read its API
 * and caches.
 */
class NotificationRepository(
    val productApi: ProductApi,
    val selectedCountryCodeCache: SelectedCountryCodeCache,
    val cachedStorage: SelectedCurrencyCodeCache,
    private val settingsRepository: SettingsRepository,
) {

    /** Bundles grouped by currency, each group ordered by the server's productBundleOrdering. */
    suspend fun getBundleGroups(productId: String): List<ProductBundleGroup> =
        SessionGroupLoader(this, productId, settingsRepository.getProductBundleOrdering()).load()

    /** The same bundles as one list, in response order. */
    suspend fun getBundles(productId: String): List<Any?> = SessionListLoader(this, productId).load()
}

/** Orders two bundles by the public field the rules name, descending when the rules say so. */
fun BundlesSortingRules.compare(first: ProductBundleDto, second: ProductBundleDto): Int {
    val field = ProductBundleDto::class.java.getField(fieldName)
    @Suppress("UNCHECKED_CAST")
    val result = compareValues(field.get(first) as Comparable<Any>?, field.get(second) as Comparable<Any>?)
    return if (sortType == SortType.Descending) -result else result
}
