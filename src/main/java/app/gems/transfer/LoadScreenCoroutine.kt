package app.gems.transfer

import kotlinx.coroutines.coroutineScope

/**
 * Coroutine that loads the full screen state.
 */
internal class LoadScreenCoroutine(
    private val viewModel: GemsTransferViewModel,
) {
    /**
     * coroutineScope waits for both child loads and rethrows the first failure.
     */
    suspend fun run() {
        coroutineScope {
            LoadScreenStateCoroutine(viewModel = viewModel).run(this)
        }
    }
}
