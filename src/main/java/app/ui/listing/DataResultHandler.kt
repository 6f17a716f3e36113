package app.ui.listing

import app.loader.PagingError
import app.loader.PagingSuccess
import app.loader.PagingState
import app.ui.state.PagingErrorState
import kotlinx.coroutines.withContext

class DataResultHandler {
    suspend operator fun invoke(
        result: PagingState<Order>,
        vm: OrderHistoryViewModel,
    ) {
        when (result) {
            is PagingError -> {
                // With a list already shown, an error keeps it and hides the refresh spinner. With
                // nothing loaded, it becomes a full-page error.
                if (vm.getLoadedState() != null) {
                    val c = vm.getLoadedState() ?: return
                    vm.uiState.value = c.copy(swipeRefreshIndicatorVisibility = false)
                    vm.setError(result.throwable)
                } else {
                    vm.uiState.value = EmptyState.loading
                    vm.pageState.value = PagingErrorState(result.throwable)
                }
            }
            is PagingSuccess -> {
                val io = vm.dispatcherProvider.primary
                // When a list is already shown, pages load even if this result is empty.
                if (vm.getLoadedState() != null) withContext(io) { vm.loadSuccessPages(result) }
                else {
                    // An empty first result shows the idle empty state instead.
                    if (result.items.isEmpty()) vm.uiState.value = EmptyState.idle
                    else withContext(io) { vm.loadSuccessPages(result) }
                }
            }
        }
    }
}
