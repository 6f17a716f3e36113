package app.callbacks

/**
 * Passes the payment's current cart hash code; nothing runs after the check.
 */
internal suspend fun PaymentFormViewModel.syncCoroutine() {
    cartUpdatedDuringPaymentDialogHelper.handleCartUpdate(
        integer = seltavanPayment.getPaymentSummary().getCartHashCode(),
        callback = UnitLambda
    )
}
