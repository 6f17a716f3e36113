/*
 * Loads promo products into the view model: unless refreshing, it first publishes the initial
 * loading state, then fetches all products and rebuilds the promo items.
 */
package app.paywall


class PageLoadCoroutine(
    val viewModel: PromoProductsViewModel,
    val refresh: Boolean,
) {
    suspend operator fun invoke() {
        if (!refresh) {
            viewModel.state.value = InitialLoadingState.instance
        }
        val repository = viewModel.getPromoProductsUseCase.repository
        viewModel.promoProducts = repository.getAllProducts()
        viewModel.buildPromoItems()
    }
}
