/*
 * Loads the profile through the tracker's repository, then passes it with the screen and result
 * type to fetchCountryAndTrack.
 */
package app.analytics3

import app.analytics.event.EventName
import app.analytics.event.ScreenName

suspend fun runDeleteDetailsContinuation(
    tracker: ClickTracker,
    screenName: ScreenName,
    resultType: EventName,
) {
    val profile = tracker.profileRepository.getProfile()
    tracker.fetchCountryAndTrack(screenName, profile, resultType)
}
