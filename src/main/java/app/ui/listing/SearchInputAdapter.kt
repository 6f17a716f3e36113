package app.ui.listing

class SearchInputAdapter(
    private val vm: OrderHistoryViewModel,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(p0: String) {
        when (kind) {
            0 -> {
                val c = vm.getLoadedState() ?: return
                vm.uiState.value = c.copy(searchQuery = p0)
                // Cancelling the pending job means only the last query typed within 300 ms
                // triggers a refresh.
                vm.loadJob?.cancel()
                vm.loadJob = vm.launchSafely { retryAfterDelay(vm) }
            }
            else -> vm.launchSafely(
                onStart = { vm.showProgress() },
                onFinish = { vm.hideProgress() },
            ) { selectItem(vm, p0) }
        }
    }
}
