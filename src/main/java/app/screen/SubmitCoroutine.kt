/*
 * Builds a FavoriteBundle from the current product and bundle, then adds it to favorites or
 * removes it depending on shouldFavorite.
 */
package app.screen

import app.model.FavoriteBundle

suspend fun ProductBundleViewModel.submitFavorite(shouldFavorite: Boolean) {
    // Throws if product or bundle, or any of their ids or names, is null.
    val favoriteBundle = FavoriteBundle(product?.id!!, product?.name!!, bundle?.id!!, bundle?.name!!)
    if (shouldFavorite) {
        productBundleInfoViewStateHelper.addToFavorites(favoriteBundle)
    } else {
        productBundleInfoViewStateHelper.removeFromFavorites(favoriteBundle)
    }
}
