package app.checkout

import app.analytics.event.AnalyticsAction
import app.analytics.event.CalraTorCardCloseClickedEvent
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.GenericEventData
import app.analytics.event.ScreenName

/** Sends the click on the social proof card's close button on [screenName] (ScreenTracker.trackScreen launches it). */
class TrackCardCloseClickLambda(private val parent: ScreenTracker, private val screenName: ScreenName) {
    suspend operator fun invoke() {
        val accountCountryCode = parent.profileRepository.getProfile()?.countryCode
        val shopCountryCode = parent.countryRepository.getSelectedCountry()?.countryCode
        val params = DefaultAnalyticsParams(EventCategory.SOCIAL_PROOF, EventName.CARD_CLOSE, AnalyticsAction.CLICK, screenName, accountCountryCode, shopCountryCode, null, 1)
        parent.analyticsManager.track(CalraTorCardCloseClickedEvent(GenericEventData(params)))
    }
}
