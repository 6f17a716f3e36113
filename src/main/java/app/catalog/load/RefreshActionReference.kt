/*
 * Turns a refresh request into a reload. Kind 0 calls reload(true), which resets the screen to
 * InitialLoading. Any other kind first copies a Loaded state with the flag true, leaves other
 * states unchanged, then reloads.
 */
package app.catalog.load

import kotlinx.coroutines.flow.update

// kind 0: retry button, kind 1: swipe to refresh
internal class RefreshActionReference(
    private val viewModel: ShopViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.reload(true)
            else -> {
                viewModel.uiState7.update { state ->
                    when (state) {
                        is InitialLoadError -> state
                        InitialLoading.INSTANCE -> state
                        is Loaded -> Loaded.copy(state, true)
                        else -> state
                    }
                }
                // Passing false keeps the current state, because ReloadCoroutine resets to
                // InitialLoading only when given true.
                viewModel.reload(false)
            }
        }
    }
}
