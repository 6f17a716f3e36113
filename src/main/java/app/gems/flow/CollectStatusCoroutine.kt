package app.gems.flow

import kotlinx.coroutines.withContext

internal class CollectStatusCoroutine(
    private val viewModel: PaymentInProgressViewModel,
) {
    /**
     * Suspends until polling ends, with polling kept on the io dispatcher.
     */
    suspend fun run() {
        withContext(viewModel.dispatcherProvider.io) {
            PollStatusCoroutine(viewModel = viewModel).run()
        }
    }
}
