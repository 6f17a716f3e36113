package app.checkout

import app.payments.CheckoutService

/** The current cart, fetched from the server. */
class GetCartUseCase(private val cartRepository: CheckoutService) {
    suspend operator fun invoke(): CartSummary = cartRepository.fetchCart()
}
