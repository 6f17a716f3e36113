/*
 * Fetches the profile, then passes it with the screen to trackSelectInfoClick.
 */
package app.analytics3

import app.analytics.event.ScreenName

suspend fun profileEventContinuation(tracker: ProfileTracker, screenName: ScreenName) {
    val profile = tracker.profileRepository.fetchProfile()
    tracker.trackSelectInfoClick(screenName, profile)
}
