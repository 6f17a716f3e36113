package app.catalog.load

import app.carousel.CommonProductItem
import app.checkout11.FavoriteSavedEvent
import app.model.FavoriteProduct
import app.session.ScopeProvider

suspend fun ShopViewModel.saveFavoriteProduct(product: CommonProductItem) {
    val favorite = FavoriteProduct(
        productId = product.productId,
        productName = product.name
    )

    // Tracking and the toast run only after removal returns, so a failed removal skips both.
    removeFavoriteProductUseCase.removeFavoriteProduct(favorite)

    removeProductFromFavoritesEventUseCase.trackRemoveProductFromFavoritesEvent(favorite)

    toastStateHelper.show(ScopeProvider.scopeOf(this), FavoriteSavedEvent)
}
