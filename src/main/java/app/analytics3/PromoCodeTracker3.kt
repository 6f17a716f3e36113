/*
 * Reports an entered promo code as a PromoCodeAddedEvent. trackPromoCode reads the selected
 * country, puts the code into the event parameters and sends the event with the screen and both
 * country codes through the analytics manager. The profile comes from the caller;
 * promoCodeSubmitContinuation, for example, reads it from the public profileRepository.
 */
package app.analytics3

import app.analytics.AnalyticsManager
import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData
import app.analytics.event.PromoCodeAddedEvent
import app.analytics.event.ScreenName
import app.coroutines.EmptyCoroutineScope as ApplicationScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository

class PromoCodeTracker3(
    private val applicationScope: ApplicationScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    val profileRepository: ProfileRepository
) {

    suspend fun trackPromoCode(
        screenName: ScreenName,
        profile: Profile?,
        promoCode: String
    ) {
        // A null profile or an unselected country leaves the matching country code null; neither
        // is replaced by a default.
        val country = countryRepository.getSelectedCountry()
        val countryCode = country?.countryCode
        val eventParams = mapOf(
            EventParam.PROMO_CODE to promoCode
        )

        val analyticsEvent = PromoCodeAddedEvent(
            GenericEventData(
                DefaultAnalyticsParams(
                    EventCategory.GENERIC,
                    EventName.ENTER_PROMO_CODE,
                    AnalyticsAction.ADDED,
                    screenName,
                    profile?.countryCode,
                    countryCode,
                    eventParams
                )
            )
        )

        analyticsManager.track(analyticsEvent)
    }
}
