/*
 * Reads the profile from the tracker's repository, then reports the items, each converted by
 * toCartItem, through trackAddToCart.
 */
package app.analytics3

import app.analytics.event.ScreenName
import app.checkout.CartItem
import app.checkout9.toCartItem

suspend fun cartLinesContinuation(tracker: CartLinesTracker, screenName: ScreenName, items: List<CartItem>) {
    val profile = tracker.profileRepository.fetchProfile()
    tracker.trackAddToCart(screenName, profile, items.map { it.toCartItem() })
}
