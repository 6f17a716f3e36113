package app.checkout

import app.analytics.event.AnalyticsAction
import app.analytics.event.CalraTorCardShownEvent
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.GenericEventData
import app.analytics.event.ScreenName

/** Sends the social proof card's shown event on [screenName] (ScreenTrackingUseCase.trackScreen launches it). */
class TrackCardShownLambda(private val parent: ScreenTrackingUseCase, private val screenName: ScreenName) {
    suspend operator fun invoke() {
        // As the card's click event: either country code may be null.
        val accountCountryCode = parent.profileRepository.getProfile()?.countryCode
        val shopCountryCode = parent.countryRepository.getSelectedCountry()?.countryCode
        val params = DefaultAnalyticsParams(EventCategory.SOCIAL_PROOF, EventName.CARD, AnalyticsAction.SHOWN, screenName, accountCountryCode, shopCountryCode, null, 1)
        parent.analyticsManager.track(CalraTorCardShownEvent(GenericEventData(params)))
    }
}
