package app.home

import kotlinx.coroutines.coroutineScope

/**
 * Runs [ParallelLoadCoroutine] inside a [coroutineScope] builder so that its child coroutines
 * run concurrently.
 *
 * @param trackEvents When false, loading placeholders are shown first.
 * @param viewModel The [ShopViewModel] instance.
 * @param forceRefresh Passed on to [ParallelLoadCoroutine].
 */
internal class LoadScreenCoroutine(
    private val trackEvents: Boolean,
    private val viewModel: ShopViewModel,
    private val forceRefresh: Boolean,
) {
    suspend fun run() {
        // coroutineScope returns only after both launched children finish. A failure in either
        // cancels the other and is rethrown here.
        coroutineScope {
            ParallelLoadCoroutine(trackEvents, viewModel, forceRefresh).run(this)
        }
    }
}
