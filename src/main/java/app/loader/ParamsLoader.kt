package app.loader

import app.logging.CrashLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import runtime.AbstractUntypedDecoder

// Loads the page at key with the controller's params, appends it to the known items
// and publishes the resulting state; failures are published as an error state.
class ParamsLoader(
    private val loader: PagingController,
    private val key: AbstractUntypedDecoder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            val page = loader.handleEvent(key, loader.relaunchParams) as PaginatedList
            // The next key is kept for the next load; null means the last page is loaded.
            loader.state = page.nextPageCursor
            // The new page goes last: known [a, b] and page [c] give [a, b, c].
            val items = ArrayList<Any?>(loader.items ?: emptyList<Any?>())
            items.addAll(page.items)
            loader.items = items
            PagingSuccess(items, page.nextPageCursor == null)
        }

        result.onSuccess { loader.eventChannel.emit(it) }

        val e = result.exceptionOrNull()
        if (e != null) {
            // Cancellation is logged but never published as an error state.
            if (e !is CancellationException) {
                loader.eventChannel.emit(PagingError(e))
            }
            CrashLogger.d(e)
        }
    }
}
