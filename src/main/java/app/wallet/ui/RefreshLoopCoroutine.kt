package app.wallet.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The countdown of a payment that expires: every second the seconds left to pay go to
 * selectedStepState; when none are left the time-out dialog shows (isShownState). The ticks run
 * beside the start, so the screen's progress shows only while it starts.
 */
internal class RefreshLoopCoroutine(private val viewModel: PaymentInstructionsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val expiry = viewModel.paymentData.expiryTimeStampSeconds ?: return
        scope.launch {
            while (true) {
                val left = maxOf(0L, expiry - System.currentTimeMillis() / 1000)
                viewModel.selectedStepState.value = left
                if (left == 0L) break
                delay(1000)
            }
            viewModel.isShownState.value = true
        }
    }
}
