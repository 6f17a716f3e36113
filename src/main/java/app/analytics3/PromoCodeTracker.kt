/*
 * Sends one analytics event when promo code entry is clicked. It combines a screen and profile
 * given by the caller with the region's selected country.
 */
package app.analytics3

import app.analytics.AnalyticsManager
import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EnterPromoCodeClickedEvent
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.GenericEventData
import app.analytics.event.ScreenName
import app.coroutines.EmptyCoroutineScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository

class PromoCodeTracker(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    internal val profileRepository: ProfileRepository,
) {


    /**
     * The caller supplies the profile, so no profile lookup happens here; only the selected
     * country is read, and it may be null.
     */
    suspend fun enterPromoCode(lastScreen: ScreenName?, profile: Profile?) {
        val countryCode = countryRepository.getSelectedCountry()?.countryCode

        // No extra parameter map is passed, unlike the favorites and saved details trackers; a
        // null screen, profile or country is forwarded as null.
        val defaultParams = DefaultAnalyticsParams(
            EventCategory.GENERIC,
            EventName.ENTER_PROMO_CODE,
            AnalyticsAction.CLICK,
            lastScreen,
            profile?.countryCode,
            countryCode
        )
        analyticsManager.track(EnterPromoCodeClickedEvent(GenericEventData(defaultParams)))
    }

}
