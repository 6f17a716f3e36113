/*
 * Defers a log-in event. execute fetches the profile through the owner's repository, then passes
 * it with the stored screen and auth type to trackLogIn.
 */
package app.analytics3

import app.analytics.event.ScreenName
import app.model.AuthType

internal class ItemEventContinuation internal constructor(
    private val owner: LogInTracker,
    private val screenName: ScreenName,
    private val item: AuthType
)
{
    suspend fun execute() {
        val profile = owner.profileRepository.fetchProfile()
        owner.trackLogIn(screenName, profile, item)
    }
}
