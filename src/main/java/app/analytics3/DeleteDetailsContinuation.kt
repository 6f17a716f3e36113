package app.analytics3

import app.analytics.event.EventName
import app.analytics.event.ScreenName
import app.repository.ProfileApi

suspend fun runDeleteDetailsContinuation(
    tracker: ClickTracker,
    screenName: ScreenName,
    resultType: EventName,
) {
    // The profile is fetched first; the cast fails unless profileRepository is a ProfileApi.
    val profile = (tracker.profileRepository as ProfileApi).profileService.getProfile()
    tracker.fetchCountryAndTrack(screenName, profile, resultType)
}
