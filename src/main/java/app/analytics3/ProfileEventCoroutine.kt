/*
 * Fetches the profile through the tracker's repository, then sends its enter-info event for the
 * stored screen.
 */
package app.analytics3

import app.analytics.event.ScreenName

internal class ProfileEventCoroutine(
    private val tracker: EnterInfoTracker2,
    private val screenName: ScreenName
) {
    suspend operator fun invoke() {
        val profile = tracker.profileRepository.getProfile()
        tracker.sendEnterInfoEvent(screenName, profile)
    }

}
