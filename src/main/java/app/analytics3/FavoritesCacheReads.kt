package app.analytics3

import app.model.FavoriteBundle
import app.model.FavoriteProduct
import app.prefs.FavoriteBundlesCache
import app.prefs.FavoriteProductsCache
import app.repository.FavoritesRepository

// The favourites lists as the favourites trackers read them: nothing stored yet reads as empty.

suspend fun FavoriteBundlesCache.getAll(): List<FavoriteBundle> = loadCachedValue().orEmpty()

suspend fun FavoriteProductsCache.getAll(): List<FavoriteProduct> = loadCachedValue().orEmpty()

fun FavoritesRepository.getFavoriteProductsCache(): FavoriteProductsCache = favoriteProductsCache
