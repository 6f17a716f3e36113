package app.analytics3

import app.analytics.event.ScreenName
import app.repository.ProfileApi

suspend fun profileEventContinuation(tracker: ProfileTracker, screenName: ScreenName) {
    // The cast throws ClassCastException if profileRepository is not a ProfileApi.
    val profile = (tracker.profileRepository as ProfileApi).fetchProfile()
    tracker.trackSelectInfoClick(screenName, profile)
}
