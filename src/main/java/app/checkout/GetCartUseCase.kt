package app.checkout

import app.model.CheckoutCart
import app.payments.CheckoutService

/** The current cart, fetched from the server. */
class GetCartUseCase(private val cartRepository: CheckoutService) {
    suspend operator fun invoke(): CheckoutCart = cartRepository.fetchCart()
}
