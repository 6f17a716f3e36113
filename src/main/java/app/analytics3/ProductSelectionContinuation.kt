/*
 * Suspend lambda object that reads the profile through ItemShownTracker's repository, then reports
 * the stored product name and id as shown on the stored screen.
 */
package app.analytics3

import app.analytics.event.ScreenName
import kotlinx.coroutines.CoroutineScope

class ProductSelectionContinuation(
    private val tracker: ItemShownTracker,
    private val screenName: ScreenName,
    private val productName: String,
    private val productId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profile = tracker.profileRepository.getProfile()
        tracker.trackItemShown(screenName, profile, productName, productId)
    }
}
