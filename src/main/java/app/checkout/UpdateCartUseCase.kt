package app.checkout

import app.model.UpdateCartItemData
import app.payments.CheckoutService

/** Changes an item's quantity (or recipient) and returns the updated cart. */
class UpdateCartUseCase(private val cartRepository: CheckoutService) {
    suspend operator fun invoke(data: UpdateCartItemData): CartSummary = cartRepository.addProduct(data)
}
