package app.catalog.load

import app.core.AppContextProvider
import app.model.ProductBundle

internal suspend fun ReloadCoroutine(
    viewModel: ShopViewModel,
    pullToRefresh: Boolean
) {
    // A retry starts again from the full-screen loading state. A swipe refresh leaves it to
    // RefreshActionReference to set the spinner instead.
    if (pullToRefresh) viewModel.uiState.value = InitialLoading
    val bundles  = mutableListOf<ProductBundle>()
    val products = mutableListOf<FavoriteItem>()
    // New lists are made for every run, so a cancelled earlier run never shares them.
    AppContextProvider.execute(ResolveFavorites(viewModel, bundles, products))
}
