/*
 * Loads every cached favorite bundle and favorite product in parallel on the secondary dispatcher,
 * appends them to the caller's lists, then publishes a loaded UI state. Two parent coroutines each
 * launch one child per favorite and join those children. The function joins both parents before it
 * reads the lists. The loaded bundles become productBundles, which loadProductBundleImage later
 * searches, and the number of products per row depends on screen width.
 */
package app.catalog.load

import app.model.Defaults
import app.model.Product
import app.model.ProductBundle
import app.model.Id2
import app.promo.IdRanges
import kotlinx.coroutines.joinAll as B
import kotlinx.coroutines.joinAll as C
import collections.ListOps
import kotlinx.coroutines.launch as launchBackgroundCoroutine
import kotlinx.coroutines.withContext

suspend fun ShopViewModel.startCatalogRefresh(
    products: MutableList<ProductBundle>,
    favoriteProducts: MutableList<Product>
) {
    withContext(dispatcherProvider.secondary) {
        // Load favorite PRODUCT BUNDLES
        val favoriteBundles = getFavoriteBundlesUseCase.favoritesRepository.favoriteBundlesCache.getCached()
        // Items are appended in the order the loads finish, not in cache order.
        val loadFavoriteBundles = launchBackgroundCoroutine {
            favoriteBundles.map {
                launchBackgroundCoroutine {
                    val productBundleIdentifier = Id2(it.bundleId)
                    
                    products.add(getBundleUseCase.load(productBundleIdentifier) as ProductBundle)
                }
            }.B()
        }

        // Load favorites PRODUCT
        val favoriteProductsSet = getFavoriteProductsUseCase.favoritesRepository.favoriteProductsCache.getCached()
        val loadFavoriteProducts = launchBackgroundCoroutine {
            favoriteProductsSet.map {
                launchBackgroundCoroutine {
                    favoriteProducts.add(
                        getProductUseCase.fetchProduct(
                            Defaults.productIdentifier(it.productId),
                            true
                        ) as Product
                    )
                }
            }.B()
        }

        // Each parent has already joined its children, so once this returns every load has
        // finished.
        C(loadFavoriteBundles, loadFavoriteProducts)

        // Stores a reference to the same list, not a copy.
        productBundles = products

        val bundles = pairBundles(products)

        val screenWidth = getScreenWidthDpUseCase.screenManager.applicationConfigurationProvider.application.resources.configuration.screenWidthDp

        // Row size depends on the screen width in dp
        val productRows = when {
            // Branches are tried in order, so a 320dp screen gets rows of 2 even if a range also
            // contains it, and a width in neither range gets rows of 6.
            screenWidth <= 359 -> buildProductRows(2, favoriteProducts)
            screenWidth in IdRanges.firstRange -> buildProductRows(
                3,
                favoriteProducts
            )
            screenWidth in IdRanges.secondRange -> buildProductRows(
                4,
                favoriteProducts
            )
            else -> buildProductRows(6, favoriteProducts)
        }

        // Bundle pairs come first, followed by the product rows.
        uiState7.value = Loaded(ListOps.concat(bundles, productRows), false)
    }
}
