/*
 * Builds and sends one analytics event when a product is removed from favorites. The suspend
 * method gathers the cached favorites, the selected region and the profile. It combines them with
 * the removed product's id and name into event parameters, and the analytics manager tracks the
 * event.
 */
package app.analytics3

import app.analytics.AnalyticsManager
import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EnterCodeEvent
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData
import app.coroutines.EmptyCoroutineScope
import app.model.FavoriteProduct
import app.payments.ProfileRepository
import app.repository.FavoritesRepository
import app.repository.RegionRepository

class RemoveFromFavoritesTracker2(
    private val analyticsManager: AnalyticsManager,
    private val applicationScope: EmptyCoroutineScope,
    private val favoritesRepository: FavoritesRepository,
    private val countryRepository: RegionRepository,
    private val profileRepository: ProfileRepository,
) {

    /**
     * The list comes from the favorites cache at call time, so what it holds relative to the
     * removed product depends on when the cache is updated, not on this method.
     */
    suspend fun removeFromFavorites(removedProduct: FavoriteProduct) {
        val products = favoritesRepository.getFavoriteProductsCache().getAll()
        val productIds = products.map { it.productId }
        val countryCode = countryRepository.getSelectedCountry()?.countryCode
        val profile = profileRepository.getProfile()

        // The ids are reported both joined and counted: ids 7, 9 and 15 give "7,9,15" and 3, while
        // an empty cache gives an empty string and 0.
        val params = mapOf(
            EventParam.ITEM_ID to removedProduct.productId,
            EventParam.ITEM_NAME to removedProduct.productName,
            EventParam.PRODUCTS_IN_LIST to productIds.joinToString(","),
            EventParam.PRODUCTS_IN_LIST_COUNT to productIds.size,

            )
        // No last screen is given; the profile's country and the selected region's country go in
        // separately, and each may be null.
        val defaultParams = DefaultAnalyticsParams(
            EventCategory.GENERIC,
            EventName.REMOVE_FROM_FAVORITES,
            AnalyticsAction.CLICK,
            null,
            profile?.countryCode,
            countryCode,
            params
        )
        analyticsManager.track(EnterCodeEvent(GenericEventData(defaultParams)))
    }


}
