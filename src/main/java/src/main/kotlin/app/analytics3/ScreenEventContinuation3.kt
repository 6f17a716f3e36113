package app.analytics3

import app.analytics.event.ScreenName
import app.repository.ProfileApi

suspend fun screenEventContinuation3(
    tracker: FaqTracker,
    screenName: ScreenName,
    eventName: String,
    eventAction: String,
    eventLabel: String
) {
    // The profile is fetched first; the cast throws ClassCastException unless the repository
    // implements ProfileApi.
    val profile = (tracker.profileRepository as ProfileApi).fetchProfile()
    tracker.sendQuestionClick(screenName, profile, eventName, eventAction, eventLabel)
}
