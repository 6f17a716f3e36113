/*
 * Removes a product from favorites: builds a FavoriteProduct from the item's id and name, deletes
 * it from the repository, records the removal event, then shows the removal toast.
 */
package app.catalog.load

import app.carousel.CommonProductItem
import app.checkout11.RemoveFromFavoriteToastEvent
import androidx.lifecycle.viewModelScope
import app.model.FavoriteProduct

suspend fun ShopViewModel.saveFavoriteProduct(product: CommonProductItem) {
    val favorite = FavoriteProduct(
        product.productId,
        product.name
    )

    removeFavoriteProductUseCase.favoritesRepository.removeFavoriteProduct(favorite)

    removeProductFromFavoritesEventUseCase.removeFromFavorites(favorite)

    toastStateHelper.load(viewModelScope, RemoveFromFavoriteToastEvent.INSTANCE)
}
