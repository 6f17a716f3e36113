package paymentform

// Hands the payment's current cart hash code to the cart update handler.
internal suspend fun CapitecPayFormViewModel.countrySelection() {
    // The cart hash code is read fresh on every call. The handler gets a no-op completion.
    val cartId = acmePayment.getPaymentSummary().getCartHashCode()
    (cartUpdatedDuringPaymentDialogHelper as app.checkout3.CartUpdateHandlerImpl).handleCartUpdate(cartId, EmptyActionLambda)
}
