/*
 * Defers an enter-code event. execute fetches the profile via the owner's repository, then hands
 * it with the screen name to trackEnterCode.
 */
package app.analytics3

import app.analytics.event.ScreenName

private class ScreenEventContinuation internal constructor(
    private val owner: EnterCodeTracker,
    private val screenName: ScreenName
)
{
    suspend fun execute() {
        val profile = owner.profileRepository.fetchProfile()
        owner.trackEnterCode(screenName, profile)
    }
}
