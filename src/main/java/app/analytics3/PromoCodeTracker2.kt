/*
 * Builds and sends the remove-promo-code click event. sendRemovePromoCode suspends and takes a
 * profile the caller has already fetched. It looks up the selected region and puts the code under
 * EventParam.PROMO_CODE before passing a RemovePromoCodeClickedEvent to the AnalyticsManager.
 */
package app.analytics3

import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData
import app.analytics.event.RemovePromoCodeClickedEvent
import app.analytics.event.ScreenName
import app.coroutines.EmptyCoroutineScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import app.analytics.AnalyticsManager

/**
 * Records the "remove promo code clicked" analytics event.
 */
class PromoCodeTracker2(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    internal val profileRepository: ProfileRepository
) {
    /**
     * Sends the remove-promo-code event with the removed code as its only
     * extra param.
     */
    internal suspend fun sendRemovePromoCode(
        screenName: ScreenName,
        profile: Profile?,
        promoCode: String
    ) {
        // The region is read again on every send, so a change of selected region shows up in the
        // next event.
        val country = countryRepository.getSelectedCountry()
        val extraParams = mapOf(
            Pair(EventParam.PROMO_CODE, promoCode)
        )
        // Category GENERIC and action CLICK are fixed. A null profile or country gives a null code
        // rather than an empty string.
        val params = DefaultAnalyticsParams(
            EventCategory.GENERIC,
            EventName.REMOVE_PROMO_CODE,
            AnalyticsAction.CLICK,
            screenName,
            profile?.countryCode,
            country?.countryCode,
            extraParams
        )
        analyticsManager.track(RemovePromoCodeClickedEvent(GenericEventData(params)))
    }
}
