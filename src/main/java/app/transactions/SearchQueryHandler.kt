/*
 * Stores a new search query in the loaded state and restarts the debounced reload. Any pending
 * reload is cancelled, so only the last query within 300 ms triggers a refresh. Queries are
 * ignored until data has loaded.
 */
package app.transactions

import app.payment4.launchWithProgress

internal class SearchQueryHandler(private val receiver: PaginationViewModel) {
    operator fun invoke(query: String) {
        val loaded = receiver.getLoadedState() ?: return
        receiver.stateFlow.value =
            LoadedState.copy(loaded, null, query, false, 5)
        receiver.loadJob?.cancel()
        receiver.loadJob = receiver.launchWithProgress(onSuccess = {}) { DebouncedRefresh(receiver)() }
    }
}
