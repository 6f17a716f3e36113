/*
 * Records a remove-from-favorites analytics event without blocking the caller. The public method
 * launches a coroutine on the injected scope that reads the cached favourite bundle ids, the
 * selected country and the profile country. It combines these with the removed bundle's fields
 * into a parameter map and sends the result as an EnterCodeEvent through the analytics manager.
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

class RemoveFromFavoritesTracker(
    private val analyticsManager: AnalyticsManager,
    private val applicationScope: EmptyCoroutineScope,
    private val favoritesRepository: FavoritesRepository,
    private val countryRepository: RegionRepository,
    private val profileRepository: ProfileRepository
) {
    fun trackRemoveFromFavorites(favoriteBundle: FavoriteBundle) {
        // Work runs later in applicationScope, so the id list is whatever the cache holds when the
        // coroutine runs.
        applicationScope.launch {
            // Ids are joined with commas. For example, [3, 7, 8] gives "3,7,8" and a count of 3,
            // while an empty cache gives "" and 0.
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

            // No screen name is given. Country codes stay null when no selection or profile is
            // found.
            val analyticsParams = DefaultAnalyticsParams(
                EventCategory.GENERIC,
                EventName.REMOVE_FROM_FAVORITES,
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
