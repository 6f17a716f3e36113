/*
 * Toggles a product's favorite flag by updating UI state first, then persisting through the add or
 * remove use case, and then handing the matching toast action to the holder.
 */
package app.checkout6

import app.model.FavoriteProduct
import app.model.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

suspend fun CoroutineScope.toggleFavorite(
    vm: ProductDetailsViewModel,
    product: Product,
    fav: Boolean,
    checkout: ProductDetailsHolder,
) {
    vm.uiState.update { it?.copy(isFavorite = fav) }
    val fp = FavoriteProduct(product.productId, product.name)
    if (fav) vm.addFavoriteProductUseCase(fp) else vm.removeFavoriteProductUseCase(fp)
    val toast = if (fav) AddToFavoriteToastAction else RemoveFromFavoriteToastAction
    checkout.handle(this, toast)
}
