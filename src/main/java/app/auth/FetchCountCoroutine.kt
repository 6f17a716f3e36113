package app.auth

class FetchCountCoroutine(
    private val viewModel: BillingInformationViewModel,
) {
    suspend operator fun invoke() {
        // The current provider's count is passed on, with onCartEmptied as the empty-cart
        // callback.
        val count = viewModel.paymentProvider.current().cartCount()

        viewModel.cartUpdatedDuringPaymentDialogHelper.handleCartUpdate(
            cartCount = count,
            onCartEmpty = viewModel::onCartEmptied
        )
    }
}
