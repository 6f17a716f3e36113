/*
 * Fetches the profile from the tracker's repository, then passes it with the screen name to
 * trackSignInClick.
 */
package app.analytics3

import app.analytics.event.ScreenName

suspend fun runScreenViewContinuation(
    tracker: SignInTracker,
    screenName: ScreenName,
) {
    val profile = tracker.profileRepository.getProfile()
    tracker.trackSignInClick(screenName, profile)
}
