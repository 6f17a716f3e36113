package app.paywall

import app.repository.NotificationRepository

class PageLoadCoroutine(
    val viewModel: PromoProductsViewModel,
    val refresh: Boolean,
) {
    suspend operator fun invoke() {
        // A refresh keeps the current state on screen. Only a first load switches to
        // InitialLoadingState.
        if (!refresh) {
            viewModel.state.value = InitialLoadingState.instance
        }
        // Throws ClassCastException if the repository is not a NotificationRepository.
        val repository = viewModel.getPromoProductsUseCase.repository as NotificationRepository
        viewModel.promoProducts = repository.fetchPromoProducts()
        viewModel.buildPromoItems()
    }
}
