package app.checkout

import app.payments.CheckoutService

/** The cart's state (its item count) as kept by the cart repository. */
class ObserveCartStateUseCase(@JvmField val repository: CheckoutService) {
    @JvmField
    val config: CheckoutService = repository
}
