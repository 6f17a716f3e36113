/*
 * Loads the profile through the tracker's repository, then records the sign-up for the given
 * screen and authentication type.
 */
package app.analytics3

import app.analytics.event.ScreenName
import app.model.AuthType

suspend fun runSignUpContinuation(
    tracker: SignUpAnalyticsTracker,
    screenName: ScreenName,
    loginType: AuthType,
) {
    val profile = tracker.profileRepository.getProfile()
    tracker.trackSignUp(screenName, profile, loginType)
}
