package app.checkout2

class CheckoutSuspendAction(
    private val viewModel: PhoneNumberViewModel,
) {
    suspend operator fun invoke() {
        // Reapplies cart promotions with the payment summary id and ignores completion.
        viewModel.cartPromotions.handleCartUpdate(
            promoCodes = viewModel.checkoutSession.getPaymentSummary().getId(),
            callback = NoOpAction,
        )
    }
}
