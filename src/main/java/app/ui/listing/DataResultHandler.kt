/*
 * Applies one paging result to the order-history view model. It updates the already-loaded content
 * when there is some, and uses the empty-screen states otherwise.
 */
package app.ui.listing

import app.loader.PagingError
import app.loader.PagingSuccess
import app.loader.PagingState
import app.payment.ui.VisibleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class DataResultHandler {
    suspend operator fun invoke(
        result: PagingState,
        vm: OrderHistoryViewModel,
    ) {
        when (result) {
            is PagingError -> {
                // When content is already loaded, an error keeps the list and is reported through
                // setError. Otherwise the empty state shows the error page.
                if (vm.getLoadedState() != null) {
                    val c = vm.getLoadedState() ?: return
                    vm.uiState6.value = LoadedState.`copy$default`(c, null, null, false, 3)
                    vm.setError(result.throwable)
                } else {
                    vm.uiState6.value = EmptyState.loading
                    vm.pageState.value = VisibleState(result.throwable)
                }
            }
            is PagingSuccess -> {
                val io = vm.dispatcherProvider.primary
                // Loaded content, or a non-empty page, is processed on the dispatcher provider's
                // primary dispatcher. An empty page with nothing loaded goes straight to the idle
                // empty state.
                if (vm.getLoadedState() != null) withContext(io, LoadOrdersSuspendLambda(vm, result, null) as suspend CoroutineScope.() -> Unit)
                else {
                    if (result.items.isEmpty()) vm.uiState6.value = EmptyState.idle
                    else withContext(io, LoadOrdersSuspendLambda(vm, result, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }
}
