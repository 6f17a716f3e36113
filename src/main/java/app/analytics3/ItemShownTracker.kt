/*
 * Reports that a product was displayed, either from a coroutine through trackItemShown or from
 * plain code through launchItemShownTracking. The launching path runs a block on the application
 * scope that loads the profile there and then calls trackItemShown. trackItemShown reads the
 * selected country and sends a ProductShownEvent carrying only the item name and id. Nothing is
 * stored between calls.
 */
package app.analytics3

import app.analytics.AnalyticsManager
import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam.ITEM_ID
import app.analytics.event.EventParam.ITEM_NAME
import app.analytics.event.GenericEventData
import app.analytics.event.ProductShownEvent
import app.analytics.event.ScreenName
import app.coroutines.EmptyCoroutineScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import com.seltavan.common.launchWithCallbacks

/**
 * Tracks when a product is shown.
 */
class ItemShownTracker(
    val applicationScope: EmptyCoroutineScope,
    val countryRepository: RegionRepository,
    val analyticsManager: AnalyticsManager,
    val profileRepository: ProfileRepository,
) {
    
    /**
     * Sends the item-shown event with the product name and id.
     */
    suspend fun trackItemShown(location: ScreenName, account: Profile?, itemName: String, itemId: String) {
        // Looked up on each call; a null region leaves the country code null in the event.
        val country = countryRepository.getSelectedCountry()
        // Unlike the payment trackers, null country codes are passed on as null rather than
        // replaced with empty strings through orEmpty.
        analyticsManager.track(
            ProductShownEvent(
                GenericEventData(
                    DefaultAnalyticsParams(
                        EventCategory.GENERIC, 
                        EventName.ITEM, 
                        AnalyticsAction.SHOWN,
                        location,
                        account?.countryCode,
                        country?.countryCode,
                        mapOf(
                            ITEM_NAME to itemName,
                            ITEM_ID to itemId
                        )
                    ),
                )
            )
        )
    }
    
    /**
     * Launches the item-shown tracking in the application scope.
     */
    fun launchItemShownTracking(
        screenName: ScreenName,
        productName: String,
        productId: String,
    ) {
        // The profile is loaded inside the block rather than by the caller, so this function needs
        // no coroutine of its own even though both calls in the block suspend.
        applicationScope.launchWithCallbacks(
            block = { trackItemShown(screenName, profileRepository.getProfile(), productName, productId) }
        )
    }
}
