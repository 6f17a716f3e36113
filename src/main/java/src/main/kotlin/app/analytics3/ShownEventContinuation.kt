package app.analytics3

import app.analytics.event.EventParam
import app.analytics.event.ScreenName
import app.repository.ProfileApi

suspend fun shownEventContinuation(
    tracker: ShownEventTracker,
    screenName: ScreenName,
    params: Map<EventParam, Any?>
) {
    // Throws ClassCastException unless the tracker's profileRepository also implements ProfileApi.
    val profile = (tracker.profileRepository as ProfileApi).fetchProfile()
    tracker.trackShownEvent(screenName, profile, params)
}
