package app.transactions

import kotlinx.coroutines.launch

internal class SearchQueryHandler(private val receiver: PaginationViewModel) {
    operator fun invoke(query: String) {
        val loaded = receiver.getLoadedState() ?: return
        receiver.stateFlow.value =
            loaded.copy(searchQuery = query)
        // Cancels the pending load so only the latest query fetches after the debounce.
        receiver.loadJob?.cancel()
        receiver.loadJob = receiver.launch { DebouncedRefresh(receiver)() }
    }
}
