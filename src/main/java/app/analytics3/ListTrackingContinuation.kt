/*
 * Suspend lambda object that loads the profile and reports removal of the stored cart item through
 * ItemRemoveTracker.
 */
package app.analytics3

import app.checkout.CartItem
import app.analytics.event.ScreenName
import kotlinx.coroutines.CoroutineScope
import app.checkout9.toCartItem

class ListTrackingContinuation(
    private val tracker: ItemRemoveTracker,
    private val screenName: ScreenName,
    private val cartItem: CartItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profile = tracker.profileRepository.getProfile()
        // The stored item is converted with toCartItem before it is handed to trackItemRemoval.
        val item = cartItem.toCartItem()
        tracker.trackItemRemoval(screenName, profile, item)
    }
}
