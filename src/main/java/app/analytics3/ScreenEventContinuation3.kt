package app.analytics3

import app.analytics.event.ScreenName

suspend fun screenEventContinuation3(
    tracker: FaqTracker,
    screenName: ScreenName,
    eventName: String,
    eventAction: String,
    eventLabel: String
) {
    // The profile is fetched first; the cast throws ClassCastException unless the repository
    val profile = tracker.profileRepository.fetchProfile()
    tracker.sendQuestionClick(screenName, profile, eventName, eventAction, eventLabel)
}
