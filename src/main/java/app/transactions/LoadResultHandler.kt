/*
 * Applies one paging result to the view model's flows. An error keeps any loaded content and
 * reports the error, or shows the error placeholder when nothing is loaded. An empty first success
 * shows the empty placeholder. Other successes are processed on the primary dispatcher. Results
 * that are neither an error nor a success are ignored.
 */
package app.transactions

import app.loader.PagingError
import app.loader.PagingState
import app.loader.PagingSuccess
import app.payment.ui.VisibleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class LoadResultHandler(private val receiver: PaginationViewModel) {
    suspend operator fun invoke(result: PagingState) {
        val loaded = receiver.getLoadedState()
        if (result is PagingError) {
            val error = result.throwable
            if (loaded != null) {
                receiver.stateFlow.value =
                    LoadedState.copy(loaded, null, null, false, 3)
                receiver.setError(error)
            } else {
                receiver.stateFlow.value = PlaceholderState.ERROR
                receiver.pageItemsFlow.value = VisibleState(error)
            }
            return
        }
        if (result is PagingSuccess) {
            // An empty success after data has already loaded is not treated as empty; it still
            // goes to processing below.
            if (loaded == null && result.items.isEmpty()) {
                receiver.stateFlow.value = PlaceholderState.EMPTY
                return
            }
            withContext(
                receiver.dispatcherProvider.primary,
                ProcessorResultContinuation(result, receiver, null) as suspend CoroutineScope.() -> Unit,
            )
        }
    }
}
