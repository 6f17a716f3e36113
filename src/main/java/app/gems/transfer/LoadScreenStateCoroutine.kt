package app.gems.transfer

import app.fee.TransferFee
import app.summary.transferSummary
import app.ui.input.TextFieldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class LoadScreenStateCoroutine(
    private val viewModel: GemsTransferViewModel,
) {
    /**
     * Both loads run at the same time in the given scope, and each is awaited before the state is
     * built.
     */
    suspend fun run(scope: CoroutineScope) {
        val balanceResult = scope.async { LoadFeeCoroutine(viewModel).run() }
        val feeResult = scope.async { LoadBalanceCoroutine(viewModel).run() }
        val fee = feeResult.await() as TransferFee
        val balance = (balanceResult.await() as Number).toLong()
        // The screen starts with empty fields, a summary for amount 0 and the button disabled.
        val loaded = GemsTransferLoaded(
            gemsBalance = balance,
            emailFieldState = TextFieldState.empty(),
            amountFieldState = TextFieldState.empty(),
            transferSummary = transferSummary(0L, fee),
            transferGemsButtonEnabled = false,
        )
        viewModel.state.value = loaded
    }
}
