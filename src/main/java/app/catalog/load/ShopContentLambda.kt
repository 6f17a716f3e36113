/*
 * Draws the favorites content for a Loaded state. Mode 1 wraps the content in a swipe refresh; the
 * spinner follows pullToRefreshLoading, and a swipe runs RefreshActionReference kind 1. Inside it,
 * mode 1 builds a second instance in mode 0, which lays out the lazy list. When the list has no
 * items, mode 0 also draws the empty-favorites view after the list in the same box.
 */
package app.catalog.load

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.CommonSwipeRefresh
import app.ui.components.EmptyFavoritesContent
import app.ui.lists.FavoritesListContent

// mode 0: content of the swipe refresh, mode 1: content of the top toast container
internal class ShopContentLambda(
    private val viewModel : ShopViewModel,
    private val uiState    : FavoritesState,
    private val mode    : Int,
    private val refreshState : LazyListState,
) {
    @Composable
    operator fun invoke(
            contentScope: BoxScope,
    ) {
        when (mode) {
            0 -> {
                LazyColumn(
                    state = refreshState,
                    content = FavoritesListContent(uiState, viewModel),
                )
                // Callers must pass a Loaded state, since both modes cast uiState to Loaded and
                // any other state fails the cast.
                if ((uiState as Loaded).items.isEmpty()) {
                    EmptyFavoritesContent(
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
            else -> {
                CommonSwipeRefresh(
                    isRefreshing = (uiState as Loaded).pullToRefreshLoading,
                    onRefresh = RefreshActionReference(viewModel, 1),
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Passes the same view model, state and list state, so the inner list keeps
                    // its scroll position.
                    ShopContentLambda(viewModel, uiState, 0, refreshState)(this)
                }
            }
        }
    }
}
