package app.gems.flow

import app.model.Fail
import app.model.Pending
import app.model.Success
import com.seltavan.common.runSafely
import kotlinx.coroutines.delay

internal class PollStatusCoroutine(
    private val viewModel: PaymentInProgressViewModel,
) {
    /**
     * Each round waits 4 seconds before asking, so the first check happens 4 seconds after start.
     */
    suspend fun run() {
        // Polls until the transaction leaves the pending state
        while (true) {
            delay(4000)
            // A failed status call becomes null and is handled like Pending, so polling continues.
            val result = runCatching {
                viewModel.getPendingTransactionStatusUseCase(viewModel.transactionReference)
            }.getOrNull()

            // Runs on every round, including Pending and null results.
            runSafely { SaveSettingCoroutine(viewModel = viewModel, result = result).run() }

            val event = when (result) {
                is Fail -> PaymentFailed(viewModel.transactionReference, result.message)
                Success -> PaymentSucceeded(viewModel.transactionReference, viewModel.email)
                Pending, null -> null
            }
            // The loop ends only after a Fail or Success result emits an event.
            if (event != null) {
                viewModel.eventFlow.tryEmit(event)
                return
            }
        }
    }
}
