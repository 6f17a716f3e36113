package app.checkout2

class CheckoutSuspendAction(
    private val viewModel: PhoneNumberViewModel,
) {
    suspend operator fun invoke() {
        // Uses the payment's current cart hash code; nothing runs after the check.
        viewModel.cartUpdatedDuringPaymentDialogHelper.handleCartUpdate(
            integer = viewModel.directPayment.getPaymentSummary().getCartHashCode(),
            callback = NoOpAction,
        )
    }
}
