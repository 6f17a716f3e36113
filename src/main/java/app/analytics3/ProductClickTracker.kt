/*
 * Reports a product click. trackProductSelection launches a block on the application scope that
 * reads the profile and calls sendProductClick. That method packs the product name and id into
 * extra params, adds both country codes, and tracks a ProductClickedEvent. The class is internal,
 * so it is only usable within its module.
 */
package app.analytics3

import app.payments.ProfileRepository
import app.analytics.AnalyticsManager
import com.seltavan.common.launchWithCallbacks
import app.coroutines.EmptyCoroutineScope
import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData
import app.analytics.event.ProductClickedEvent
import app.analytics.event.ScreenName
import app.model.Profile
import app.repository.RegionRepository

/**
 * Event tracker for product clicks.
 */
internal class ProductClickTracker(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    private val profileRepository: ProfileRepository,
) {

    fun trackProductSelection(
        screenName: ScreenName,
        productName: String,
        productId: String,
        eventName: EventName?,
    ) {
        // Returns right away, and the profile fetch runs inside the launched block.
        applicationScope.launchWithCallbacks {
            sendProductClick(screenName, profileRepository.getProfile(), productName, productId, eventName)
        }
    }

    suspend fun sendProductClick(
        screenName: ScreenName,
        profile: Profile?,
        productName: String,
        productId: String,
        eventName: EventName?,
    ) {
        val countryCode = countryRepository.getSelectedCountry()?.countryCode
        val profileCountryCode = profile?.countryCode

        // Both values are non-null Strings, so ITEM_NAME and ITEM_ID are always present in the
        // map.
        val extraParams = mapOf(
            EventParam.ITEM_NAME to productName,
            EventParam.ITEM_ID to productId,
        )

        // The event name comes from the caller and may be null, so one tracker can report clicks
        // under different names; the category and the CLICK action stay fixed.
        val params = DefaultAnalyticsParams(
            EventCategory.GENERIC,
            eventName,
            AnalyticsAction.CLICK,
            screenName,
            profileCountryCode,
            countryCode,
            extraParams,
            1,
        )

        val event = ProductClickedEvent(GenericEventData(params))

        analyticsManager.track(event)
    }
}
