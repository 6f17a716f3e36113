package app.loader

import app.logging.CrashLogger
import kotlinx.coroutines.CancellationException

// Loads a page with the controller's params, prepends it to the known items
// and publishes the resulting state; failures are published as an error state.
internal class ParamsLoader(
    private val loader: PagingController,
    private val params: Any
) {
    suspend fun run() {
        val result = runCatching {
            val page = loader.load(params, loader.params)
            loader.nextCursor = page.nextPageCursor
            // The new page goes first: page [c] over known [a, b] gives [c, a, b].
            val items = page.items + (loader.items ?: emptyList())
            loader.items = items
            // The end is reached when the page has no next cursor.
            PagingSuccess(items, loader.nextCursor == null)
        }

        result.onSuccess { loader.state.emit(it) }

        val e = result.exceptionOrNull()
        if (e != null) {
            // Cancellation is logged but never published as an error state.
            if (e !is CancellationException) {
                loader.state.emit(PagingError(e))
            }
            CrashLogger.d(e)
        }
    }
}
