package app.analytics3

import app.analytics.event.ScreenName
import app.model.AuthType
import app.repository.ProfileApi

suspend fun runSignUpContinuation(
    tracker: SignUpAnalyticsTracker,
    screenName: ScreenName,
    loginType: AuthType,
) {
    // Fails with ClassCastException unless profileRepository is a ProfileApi; the profile loads
    // before tracking.
    val profile = (tracker.profileRepository as ProfileApi).profileService.getProfile()
    tracker.trackSignUp(screenName, profile, loginType)
}
