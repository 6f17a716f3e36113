package app.analytics3

import app.analytics.event.ScreenName
import app.checkout.CartItem
import app.checkout9.toCartItem

// Loads the profile, maps the cart items and passes both to trackViewCart.
suspend fun CartTracker.loadCartItems(
    source: ScreenName,
    items: List<CartItem>,
) {
    val account = profileRepository.getProfile()
    // Each item is converted with toCartItem in order, and an empty cart gives an empty list.
    val cartItems = ArrayList(items.map { it.toCartItem() })
    trackViewCart(source, account, cartItems)
}
