package app.checkout

import app.payments.CheckoutService

/**
 * IsCartUpdatedUseCase: fetches the cart and tells whether its item count (the sum of the
 * quantities) differs from the count the caller last showed.
 */
class CartItemCountChecker(private val cartRepository: CheckoutService) {
    suspend fun hasItemCountChanged(count: Int): Boolean =
        cartRepository.fetchCart().items.sumOf { (it as CartItem).quantity } != count
}
