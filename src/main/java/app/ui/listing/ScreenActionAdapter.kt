/*
 * No-argument callback whose kind picks one order-history action: load more, refresh loaded
 * content, send a refresh or back event, or reset to empty and refresh.
 */
package app.ui.listing

import app.payment.ui.IdleState

class ScreenActionAdapter(
    private val vm: OrderHistoryViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val provider = vm.paginationProcessor
                // The pagination processor's scope must be assigned before loadMore is called;
                // otherwise check throws IllegalStateException.
                check(provider.coroutineScopeAssigned.get()) { "Paginated list provider not initialized! Call initialize() method" }
                provider.loadMore()
            }
            1 -> {
                val c = vm.getLoadedState() ?: return
                vm.uiState6.value = LoadedState.`copy$default`(c, null, null, true, 3)
                vm.refresh()
            }
            2 -> vm.sendViewEvent(BackEvent.refresh)
            3 -> {
                vm.pageState.value = IdleState.INSTANCE
                vm.uiState6.value = EmptyState.empty
                vm.refresh()
            }
            else -> {
                vm.pageState.value = IdleState.INSTANCE
                vm.sendViewEvent(BackEvent.back)
            }
        }
    }
}
