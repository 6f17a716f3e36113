package app.checkout8

import kotlinx.coroutines.CoroutineScope

class SubmitCheckoutCoroutine(
    private val viewModel: VoucherPinViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Uses the payment's current cart id as the original id; nothing runs after a cart update.
        viewModel.cartUpdatedDuringPaymentDialogHelper
            .handleCartUpdate(
                originalCartId = viewModel.seltavanPayment.getCart().id,
                afterCartUpdate = NoOpAction,
            )
    }
}
