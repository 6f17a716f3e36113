/*
 * Records an add-to-favorites analytics event without blocking the caller. The public method
 * launches a coroutine on the injected scope. Inside it, the method reads the cached favourite
 * bundle ids, the selected country and the profile country. It packs these with the bundle's own
 * fields into a parameter map and hands the wrapped event to the analytics manager.
 */
package app.analytics3

import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EnterCodeEvent
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData
import app.coroutines.EmptyCoroutineScope
import app.model.FavoriteBundle
import app.payments.ProfileRepository
import app.repository.FavoritesRepository
import app.repository.RegionRepository
import app.analytics.AnalyticsManager
import kotlinx.coroutines.launch

class AddToFavoritesTracker(
    private val analyticsManager: AnalyticsManager,
    private val applicationScope: EmptyCoroutineScope,
    private val favoritesRepository: FavoritesRepository,
    private val countryRepository: RegionRepository,
    private val profileRepository: ProfileRepository
) {
    fun trackAddToFavorites(favoriteBundle: FavoriteBundle) {
        // The caller returns at once. The lookups and tracking run later in applicationScope, so
        // the list reflects the cache when the coroutine runs.
        applicationScope.launch {
            // Only bundle ids are kept. For example, ids 4 and 9 give "4,9" with a count of 2, and
            // an empty cache gives "" with 0.
            val favoriteBundleIds = favoritesRepository.favoriteBundlesCache.getAll().map { it.bundleId }
            val country = countryRepository.getSelectedCountry()?.countryCode
            val profileCountry = profileRepository.fetchProfile()?.countryCode
            val params = mapOf(
                EventParam.ITEM_ID to favoriteBundle.productId,
                EventParam.ITEM_NAME to favoriteBundle.productName,
                EventParam.ITEM_VARIANT_ID to favoriteBundle.bundleId,
                EventParam.ITEM_VARIANT to favoriteBundle.bundleName,
                EventParam.BUNDLES_IN_LIST to favoriteBundleIds.joinToString(","),
                EventParam.BUNDLES_IN_LIST_COUNT to favoriteBundleIds.size
            )

            // The screen name is null here. Either country code stays null when no country or
            // profile is returned.
            val analyticsParams = DefaultAnalyticsParams(
                EventCategory.GENERIC,
                EventName.ADD_TO_FAVORITES,
                AnalyticsAction.CLICK,
                null,
                profileCountry,
                country,
                params
            )

            val genericEventData = GenericEventData(analyticsParams)
            val event = EnterCodeEvent(genericEventData)
            analyticsManager.track(event)
        }
    }
}
