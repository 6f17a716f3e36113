package app.gems.flow

import app.model.Status
import app.model.Success

internal class SaveSettingCoroutine(
    private val viewModel: PaymentInProgressViewModel,
    private val result: Status?,
) {
    /**
     * The card is replaced only when the poll result is Success and paymentStatus() returns null.
     */
    suspend fun run() {
        val card = viewModel.paymentStatus()
        if (result == Success && card == null) {
            viewModel.saveTransactionReferenceUseCase.replacePaymentCard(
                viewModel.transactionReference,
                viewModel.email,
            )
        }
    }
}
