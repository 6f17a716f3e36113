/*
 * Keeps favorite bundles and products as whole lists in two separate caches. Each add or remove
 * reads the full cached list, copies it into a mutable list, edits the copy and writes the whole
 * list back, so every change must read before it writes. The favorite checks only read.
 */
package app.repository

import app.model.FavoriteBundle
import app.model.FavoriteProduct
import app.prefs.FavoriteBundlesCache
import app.prefs.FavoriteProductsCache

class FavoritesRepository(
    val favoriteBundlesCache: FavoriteBundlesCache,
    val favoriteProductsCache: FavoriteProductsCache
) {

    suspend fun addFavoriteBundle(bundle: FavoriteBundle) {

        val favoriteBundles: MutableList<FavoriteBundle> = favoriteBundlesCache.getCached().toMutableList()

        // Nothing checks for an existing entry, so adding the same bundle twice stores it twice.
        favoriteBundles.add(bundle)

        favoriteBundlesCache.setCachedValue(favoriteBundles)
    }

    suspend fun addFavoriteProduct(product: FavoriteProduct) {
        val favoriteProducts: MutableList<FavoriteProduct> = favoriteProductsCache.getCached().toMutableList()

        favoriteProducts.add(product)

        favoriteProductsCache.setCachedValue(favoriteProducts)
    }

    suspend fun isBundleFavorite(bundleId: String): Boolean {
        // Matching is by bundleId only, so any stored entry with that id counts, whatever its
        // other fields.
        return favoriteBundlesCache.getCached().any { bundle ->
            bundle.bundleId == bundleId
        }
    }

    suspend fun isProductFavorite(productId: String): Boolean {
        return favoriteProductsCache.getCached().any { product ->
            product.productId == productId
        }
    }

    suspend fun removeFavoriteBundle(bundle: FavoriteBundle) {
        val favoriteBundles = favoriteBundlesCache.getCached().toMutableList()

        // Removes only the first element equal to the given bundle. If none matches, the unchanged
        // list is still written back.
        favoriteBundles.remove(bundle)

        favoriteBundlesCache.setCachedValue(favoriteBundles)
    }

    suspend fun removeFavoriteProduct(product: FavoriteProduct) {
        val favoriteProducts: MutableList<FavoriteProduct> = favoriteProductsCache.getCached().toMutableList()

        favoriteProducts.remove(product)

        favoriteProductsCache.setCachedValue(favoriteProducts)
    }
}
