/*
 * Checks a payment's status every four seconds, saves a guest's successful payment, and sends the
 * view model one success or error event once the status is final.
 */
package app.gems.flow

import app.model.Fail
import app.model.Success2
import kotlinx.coroutines.delay

internal class PollStatusCoroutine(
    private val viewModel: PaymentInProgressViewModel,
) {
    suspend fun run() {
        // Polls until the transaction leaves the pending state
        while (true) {
            delay(4000)
            // A failed lookup becomes null, which matches no final case, so the loop tries again.
            val result = runCatching {
                viewModel.getPendingTransactionStatusUseCase.paymentRepository.toPaymentResult(viewModel.transactionReference)
            }.getOrNull()

            // Save errors are swallowed and never stop polling.
            runCatching { SaveSettingCoroutine(viewModel = viewModel, result = result).run() }

            val event = when (result) {
                is Fail -> ErrorResult(viewModel.transactionReference, result.message)
                Success2.INSTANCE -> SuccessResult(viewModel.transactionReference, viewModel.email)
                else -> null
            }
            if (event != null) {
                viewModel.sendViewEvent(event)
                return
            }
        }
    }
}
