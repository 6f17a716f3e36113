/*
 * Records the failure and then redraws from the stored cart, throwing if that cart is null.
 */
package app.cart

internal suspend fun CartViewModel.refreshOnFailureCoroutine(ex: Throwable) {
    setError(ex)
    updateCartState(cart!!)
}
