package app.analytics3

import app.analytics.event.ScreenName
import app.checkout.CartItem
import app.checkout9.toCartItem
import app.repository.ProfileApi

suspend fun cartLinesContinuation(tracker: CartLinesTracker, screenName: ScreenName, items: List<CartItem>) {
    val profile = (tracker.profileRepository as ProfileApi).fetchProfile()
    // Each checkout CartItem is converted with toCartItem before tracking; an empty list passes
    // through as empty.
    tracker.trackAddToCart(screenName, profile, items.map { it.toCartItem() })
}
