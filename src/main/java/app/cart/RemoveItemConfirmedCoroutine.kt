package app.cart

import app.payment4.launchWithProgress

internal suspend fun CartViewModel.removeItemConfirmedCoroutine(itemId: String) {
    // Logged before removal, while the item is still in the cart.
    cart?.items
        ?.first { it.itemId == itemId }
        ?.let { cartItem: CartItem ->
            cartItemRemoveClickedEventUseCase.invoke(screenName, cartItem)
        }

    val extractedCart: Cart = removeFromCartUseCase.invoke(itemId)

    updateCartState(extractedCart)

    (uiState.value as? FilledState)?.let { filled: FilledState ->
        uiState.value = filled.copy(removeSuccessToastVisibility = true)
    }

    // Restarts the toast-hide timer if an earlier removal's timer is still pending.
    collectJob?.cancel()

    collectJob = launchWithProgress(failureAction = null, errorAction = null) {
        clearErrorAfterDelay()
    }
}
