package app.catalog.load

import app.model.Defaults
import app.model.Product
import app.model.ProductBundle
import app.model.ProductIdentifierFactory
import app.promo.IdRanges
import com.bumptech.glide.B
import com.bumptech.glide.C
import collections.ListOps
import nu.launchBackgroundCoroutine
import nu.withContext

suspend fun ShopViewModel.startCatalogRefresh(
    products: MutableList<ProductBundle>,
    favoriteProducts: MutableList<Product>
) {
    withContext(dispatcherProvider.background) {
        // Load favorite PRODUCT BUNDLES
        val favoriteBundles = getFavoriteBundlesUseCase.getFavoriteBundles()
        val loadFavoriteBundles = launchBackgroundCoroutine {
            favoriteBundles.map {
                launchBackgroundCoroutine {
                    val productBundleIdentifier = ProductIdentifierFactory.bundleIdentifier(it.bundleId)
                    
                    products.add(getBundleUseCase.load(productBundleIdentifier))
                }
            }.B()
        }

        // Load favorites PRODUCT
        val favoriteProductsSet = getFavoriteProductsUseCase.getFavoriteProducts()
        val loadFavoriteProducts = launchBackgroundCoroutine {
            favoriteProductsSet.map {
                launchBackgroundCoroutine {
                    favoriteProducts.add(
                        getProductUseCase.fetchProduct(
                            Defaults.productIdentifier(it.productId),
                            true
                        )
                    )
                }
            }.B()
        }

        C(loadFavoriteBundles, loadFavoriteProducts)

        // productBundles now refers to the same list passed in as products, and
        // loadProductBundleImage looks bundles up in it by id.
        productBundles = products

        val bundles = pairBundles(products)

        val screenWidth = getScreenWidthDpUseCase()

        // Row size depends on the screen width in dp
        val productRows = when {
            // Widths up to 359 dp build rows of 2, firstRange gives 3, secondRange 4, any other
            // width 6. The 359 check comes first, so it wins over an overlapping range.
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

        // Bundle pairs come before the favorite product rows in productItems, and loading is
        // cleared in the same update.
        uiState7.updateState(
            ShopViewState7.Loaded(
                productItems = ListOps.concat(bundles, productRows),
                loading = false
            )
        )
    }
}
