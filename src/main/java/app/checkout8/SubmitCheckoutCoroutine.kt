package app.checkout8

import kotlinx.coroutines.CoroutineScope

class SubmitCheckoutCoroutine(
    private val viewModel: VoucherPinViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Uses the payment's current cart hash code as the original one; nothing runs after a cart update.
        viewModel.cartUpdatedDuringPaymentDialogHelper
            .handleCartUpdate(
                integer = viewModel.shopPayment.getPaymentSummary().getCartHashCode(),
                callback = NoOpAction,
            )
    }
}
