package app.ui.listing

import app.payment.ui.IdleState

class ScreenActionAdapter(
    private val vm: OrderHistoryViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val provider = vm.paginatedListProvider
                // Throws IllegalStateException until the provider is initialized, so kind 0 must
                // not run before initialize().
                check(provider.initialized.get()) { "Paginated list provider not initialized! Call initialize() method" }
                provider.loadMore()
            }
            1 -> {
                // Without a loaded state, kind 1 does nothing: no indicator and no refresh.
                val c = vm.getLoadedState() ?: return
                vm.uiState.value = c.copy(swipeRefreshIndicatorVisibility = true)
                vm.refresh()
            }
            2 -> vm.eventFlow.tryEmit(BackEvent.refresh)
            3 -> {
                vm.pageState.value = IdleState
                vm.uiState.value = EmptyState.empty
                vm.refresh()
            }
            else -> {
                // Any kind other than 0 to 3 resets the page and goes back.
                vm.pageState.value = IdleState
                vm.eventFlow.tryEmit(BackEvent.back)
            }
        }
    }
}
