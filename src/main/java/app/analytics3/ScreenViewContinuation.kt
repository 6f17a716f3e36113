package app.analytics3

import app.analytics.event.ScreenName
import app.repository.ProfileApi

suspend fun runScreenViewContinuation(
    tracker: SignInTracker,
    screenName: ScreenName,
) {
    // Fails with ClassCastException unless profileRepository is a ProfileApi.
    val profile = (tracker.profileRepository as ProfileApi).profileService.getProfile()
    tracker.trackSignInClick(screenName, profile)
}
