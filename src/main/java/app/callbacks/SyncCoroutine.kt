package app.callbacks

/**
 * Passes the current cart item count; returning to cart does nothing.
 */
internal suspend fun PaymentFormViewModel.syncCoroutine() {
    cartUpdatedDuringPaymentDialogHelper.handleCartUpdate(
        oldGrab = cartRepository.currentCart().itemCount(),
        onReturnToCart = UnitLambda
    )
}
