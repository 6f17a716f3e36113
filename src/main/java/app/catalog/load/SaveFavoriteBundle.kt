/*
 * Removes a bundle from favorites: builds a FavoriteBundle from the bundle info, deletes it from
 * the repository, records the removal event, then shows the removal toast in viewModelScope.
 */
package app.catalog.load

import app.bundle2.CommonBundleInfo
import app.checkout11.RemoveFromFavoriteToastEvent
import androidx.lifecycle.viewModelScope
import app.model.FavoriteBundle

suspend fun ShopViewModel.saveFavoriteBundle(bundle: CommonBundleInfo) {
    val favorite = FavoriteBundle(
        bundle.bundleId,
        bundle.name,
        bundle.productId,
        bundle.productName
    )

    removeFavoriteBundleUseCase.favoritesRepository.removeFavoriteBundle(favorite)

    removeBundleFromFavoritesEventUseCase.trackRemoveFromFavorites(favorite)

    toastStateHelper.load(viewModelScope, RemoveFromFavoriteToastEvent.INSTANCE)
}
