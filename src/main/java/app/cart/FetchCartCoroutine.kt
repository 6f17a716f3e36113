/*
 * Sends the quantity change to updateCartUseCase and renders the returned CartSummary through
 * updateCartState.
 */
package app.cart

import app.checkout.CartSummary
import app.model.UpdateCartItemData

internal suspend fun CartViewModel.fetchCartCoroutine(updateCartItemData: UpdateCartItemData) {
    val cart: CartSummary = updateCartUseCase.invoke(updateCartItemData)
    updateCartState(cart)
}
