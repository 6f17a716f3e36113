package app.checkout

import app.payments.CheckoutService

/** Removes one item and returns the cart that is left. */
class RemoveFromCartUseCase(private val cartRepository: CheckoutService) {
    suspend operator fun invoke(itemId: String): CartSummary = cartRepository.addItem(itemId)
}
