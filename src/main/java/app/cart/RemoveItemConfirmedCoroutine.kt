/*
 * Removes a cart item by id. Tracking is launched on the use case's applicationScope only when a
 * matching item exists. The result of removeFromCartUseCase is rendered, a FilledState is copied
 * with flag true, and clearErrorAfterDelay is scheduled.
 */
package app.cart

import app.analytics3.ListTrackingContinuation
import app.checkout.CartItem
import app.checkout.CartSummary
import app.payment4.launchWithProgress
import com.seltavan.common.launchWithCallbacks

internal suspend fun CartViewModel.removeItemConfirmedCoroutine(itemId: String) {
    cart?.items
        ?.firstOrNull { (it as CartItem).id == itemId }
        ?.let { cartItem ->
            cartItemRemoveClickedEventUseCase.applicationScope.launchWithCallbacks(block = ListTrackingContinuation(cartItemRemoveClickedEventUseCase, screenName, cartItem as CartItem))
        }

    val extractedCart: CartSummary = removeFromCartUseCase.invoke(itemId)

    updateCartState(extractedCart)

    (cartState.value as? FilledState)?.let { filled: FilledState ->
        cartState.value = FilledState.copy(filled, null, null, true, 3)
    }

    // Cancelling the earlier job leaves only one pending clear, so a second removal restarts the
    // three-second wait.
    collectJob?.cancel()

    collectJob = launchWithProgress(onSuccess = {}) {
        clearErrorAfterDelay()
    }
}
