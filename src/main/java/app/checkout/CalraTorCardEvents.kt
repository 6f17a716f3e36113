/*
 * Tracks the social-proof card's shown and close-clicked events. Each suspend lambda builds its
 * event data with cardEventData and sends it through its tracker's analytics manager. The two
 * differ only in their action and their event class.
 */
package app.checkout

import app.analytics.event.AnalyticsAction
import app.analytics.event.AnalyticsEvent
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.GenericEventData
import app.analytics.event.ScreenName
import app.payments.ProfileRepository
import app.repository.RegionRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The social-proof card's shown event (ScreenTrackingUseCase), sent as its click is (PaymentEventTracker). */
class TrackCardShownLambda(private val tracker: ScreenTrackingUseCase, private val screenName: ScreenName, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends while cardEventData loads the profile and the country, then tracks with the SHOWN
     * action.
     */
    override suspend fun invoke(scope: CoroutineScope) = tracker.analyticsManager.track(
        CalraTorCardShownEvent(cardEventData(tracker.profileRepository, tracker.countryRepository, screenName, AnalyticsAction.SHOWN)))
}

/** The card's close click (ScreenTracker): the card's element with a click, told apart from the card's own click by its event. */
class TrackCardCloseClickLambda(private val tracker: ScreenTracker, private val screenName: ScreenName, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Uses the CLICK action, the same as the card's click, so only the event class differs.
     */
    override suspend fun invoke(scope: CoroutineScope) = tracker.analyticsManager.track(
        CalraTorCardCloseClickedEvent(cardEventData(tracker.profileRepository, tracker.countryRepository, screenName, AnalyticsAction.CLICK)))
}

/**
 * The category and event name are fixed; a missing profile or selected country leaves that code
 * null.
 */
private suspend fun cardEventData(profiles: ProfileRepository, countries: RegionRepository, screenName: ScreenName, action: AnalyticsAction) = GenericEventData(
    DefaultAnalyticsParams(EventCategory.SOCIAL_PROOF, EventName.CARD, action, screenName, profiles.getProfile()?.countryCode, countries.getSelectedCountry()?.countryCode, null, 1))

/**
 * The event's settings are exactly the data it was built with.
 */
class CalraTorCardShownEvent(val analyticsData: GenericEventData) : AnalyticsEvent() { override fun getDecodingSettings() = analyticsData }
class CalraTorCardCloseClickedEvent(val analyticsData: GenericEventData) : AnalyticsEvent() { override fun getDecodingSettings() = analyticsData }
