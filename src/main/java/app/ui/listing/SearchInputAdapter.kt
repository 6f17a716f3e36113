/*
 * String callback. Kind 0 applies the search text and restarts a delayed refresh, and any other
 * kind selects the order with that reference.
 */
package app.ui.listing

import app.payment4.launchWithProgress

class SearchInputAdapter(
    private val vm: OrderHistoryViewModel,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(p0: String) {
        when (kind) {
            0 -> {
                val c = vm.getLoadedState() ?: return
                vm.uiState6.value = LoadedState.`copy$default`(c, null, p0, false, 5)
                // Cancelling the previous job drops its refresh if that job is still in its 300 ms
                // delay.
                vm.loadJob?.cancel()
                vm.loadJob = vm.launchWithProgress(onSuccess = {}) { retryAfterDelay(vm) }
            }
            else -> vm.launchWithProgress { selectItem(vm, p0) }
        }
    }
}
