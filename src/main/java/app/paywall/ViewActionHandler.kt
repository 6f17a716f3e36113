/*
 * A no-argument callback that restarts the view model's countdown, with kind choosing whether the
 * state is first marked for pull-to-refresh.
 */
package app.paywall

import androidx.datastore.preferences.protobuf.q1_2

class ViewActionHandler(
    val viewModel: PromoProductsViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        handleAction()
    }

    fun handleAction() {
        when (kind) {
            // Kind 0 and every kind other than 1 call restartCountdown(false).
            0 -> viewModel.restartCountdown(false)
            1 -> {
                val state = viewModel.state
                var expected: CatalogState
                var next: CatalogState
                // The compare-and-set loop retries until no other writer changed the state in
                // between. Loading and load-error states are swapped in unchanged, and a
                // LoadedState is replaced by its pull-to-refresh loading copy.
                do {
                    expected = state.value
                    next = expected
                    if (expected !is InitialLoadErrorState && expected != InitialLoadingState.instance) {
                        if (expected !is LoadedState) {
                            // Any state other than the loading, load-error or loaded ones throws
                            // here, so restartCountdown(true) is never reached.
                            throw q1_2(0, 0)
                        }
                        next = LoadedState.withPullToRefreshLoading(expected, true)
                    }
                } while (!state.compareAndSet(expected, next))
                viewModel.restartCountdown(true)
            }
            else -> viewModel.restartCountdown(false)
        }
    }
}
