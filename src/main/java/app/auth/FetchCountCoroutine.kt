package app.auth

class FetchCountCoroutine(
    private val viewModel: BillingInformationViewModel,
) {
    suspend operator fun invoke() {
        // The payment's current cart hash code is passed on; nothing runs after the check.
        val count = viewModel.seltavanPayment.getPaymentSummary().getCartHashCode()

        viewModel.cartUpdatedDuringPaymentDialogHelper.handleCartUpdate(
            integer = count,
            callback = {}
        )
    }
}
