/*
 * Adds or removes the current bundle's product in favorites by addToFavorites, then sets
 * isFavoriteState to match and launches the matching tracker.
 */
package app.bundle2

import app.model.FavoriteProduct

class FavoriteToggle(
    private val viewModel: BundleViewModel,
    private val addToFavorites: Boolean,
) {
    suspend fun run() {
        val st = viewModel.bundleLoadState
        // Both productId and name must be non-null, or !! throws before any repository call.
        val product = FavoriteProduct(
            st?.productId!!,
            st?.name!!,
        )
        if (!addToFavorites) {
            viewModel.removeFromFavoritesUseCase.favoritesRepository.removeFromFavorites(product)
            viewModel.isFavoriteState.value = false
            viewModel.removeFromFavoritesTracker.launchRemoval(product)
        } else {
            viewModel.addToFavoritesUseCase.favoritesRepository.addToFavorites(product)
            viewModel.isFavoriteState.value = true
            viewModel.addToFavoritesTracker.launchAddition(product)
        }
    }
}
