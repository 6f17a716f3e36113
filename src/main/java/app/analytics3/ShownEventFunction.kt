/*
 * Fetches the profile before calling trackShownEvent, so the screen-shown event carries the
 * profile's country code.
 */
package app.analytics3

import app.analytics.event.EventParam
import app.analytics.event.ScreenName

suspend fun shownEventContinuation(
    tracker: ShownEventTracker,
    screenName: ScreenName,
    params: Map<EventParam, Any?>
) {
    val profile = tracker.profileRepository.fetchProfile()
    tracker.trackShownEvent(screenName, profile, params)
}
