package paymentform

// Hands the current cart id to the cart update handler.
internal suspend fun CapitecPayFormViewModel.countrySelection() {
    // The cart ID is read fresh on every call. The handler gets a no-op completion.
    val cartId = paymentSession.getPaymentSummary().getCartId()
    (cartUpdatedDuringPaymentDialogHelper as app.checkout3.CartUpdateHandlerImpl).handleCartUpdate(cartId, EmptyActionLambda)
}
