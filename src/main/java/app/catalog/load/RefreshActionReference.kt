package app.catalog.load

import kotlinx.coroutines.flow.update

// kind 0: retry button, kind 1: swipe to refresh
internal class RefreshActionReference(
    private val viewModel: ShopViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 calls reload(true), which resets to InitialLoading. Any other kind keeps the
        // current items on screen.
        when (kind) {
            0 -> viewModel.reload(true)
            else -> {
                // Only Loaded shows the refresh spinner. LoadError and InitialLoading pass through
                // unchanged.
                viewModel.uiState.update { state ->
                    when (state) {
                        is LoadError -> state
                        InitialLoading -> state
                        is Loaded -> state.copy(pullToRefreshLoading = true)
                    }
                }
                // Passes false so the Loaded state, and its spinner flag, are not replaced by
                // InitialLoading.
                viewModel.reload(false)
            }
        }
    }
}
