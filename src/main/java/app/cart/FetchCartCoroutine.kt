package app.cart

import app.model.UpdateCartItemData

internal suspend fun CartViewModel.fetchCartCoroutine(updateCartItemData: UpdateCartItemData) {
    val cart: Cart = updateCartUseCase.invoke(updateCartItemData)
    // Replaces cart state with the cart returned by the update use case.
    updateCartState(cart)
}
