/*
 * Fetches fee and balance at the same time, then publishes the first loaded transfer state with
 * empty inputs and a summary for a zero amount.
 */
package app.gems.transfer

import app.model.EmptyState
import app.payments.Discount
import app.summary.transferSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class LoadScreenStateCoroutine(
    private val viewModel: GemsTransferViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        val feeResult = scope.async { LoadFeeCoroutine(viewModel).run() }
        val balanceResult = scope.async { LoadBalanceCoroutine(viewModel).run() }
        // The fee must be a Discount and the balance a Number; any other type throws here.
        val fee = feeResult.await() as Discount
        val balance = (balanceResult.await() as Number).toLong()
        val loaded = GemsTransferLoaded(
            balance,
            EmptyState.empty(),
            EmptyState.empty(),
            transferSummary(0L, fee),
            false,
        )
        viewModel.state.value = loaded
    }
}
