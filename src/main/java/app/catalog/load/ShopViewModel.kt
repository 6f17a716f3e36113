package app.catalog.load

import app.bundle2.CommonBundleInfo
import app.carousel.CommonProductItem
import app.checkout.ImageHolder2
import app.checkout.FavoritesRepositoryHolder2
import app.checkout.FavoritesRepositoryProvider
import app.checkout.OnePageCheckoutSelector
import app.checkout.FavoritesRepositoryWriter
import app.checkout.FavoritesRepositoryWrapper
import app.checkout.ProductLoader2
import app.checkout.ProductUseCase
import app.checkout.ProductRefresher
import app.checkout.ImageRepositoryLoader
import app.checkout.FavoritesGateway
import app.checkout.FavoritesRepositoryHolder4
import app.checkout.ScreenManagerHolder
import app.analytics3.RemoveFromFavoritesTracker
import app.analytics3.RemoveFromFavoritesTracker2
import app.core.AppDispatchers
import app.model.ImageCategory
import app.model.ImagePlacement
import app.model.ProductBundle
import app.model.Product
import app.pricing.calculateDiscount
import app.ui.state.BaseViewModel
import app.ui.state.launchCatching
import app.ui.state.launchWithSetup
import app.analytics.event.ScreenName
import app.catalog.load.FavoritesState
import app.checkout11.ProductDetailsHolder
import checkout.CheckoutFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Job

/**
 * Backs the favorites screen. uiState starts at InitialLoading until the first load finishes.
 */
@HiltViewModel
internal class ShopViewModel @Inject constructor(
    val getFavoriteBundlesUseCase         : FavoritesRepositoryHolder2,
    val getFavoriteProductsUseCase        : FavoritesRepositoryProvider,
    val getProductUseCase                 : ProductUseCase,
    val getBundleUseCase                  : ProductLoader2,
    val storeSelectedBundleUseCase        : ProductRefresher,
    val getBundleGridTypeImageUrlUseCase  : ImageRepositoryLoader,
    val getShopProductImageUrlUseCase     : ImageHolder2,
    val getScreenWidthDpUseCase           : ScreenManagerHolder,
    val observeFavoriteProductsUseCase    : FavoritesRepositoryWrapper,
    val observeFavoriteBundlesUseCase     : FavoritesRepositoryWriter,
    val bundleNavigationHelper            : CheckoutFactory,
    val removeFavoriteProductUseCase      : FavoritesRepositoryHolder4,
    val removeProductFromFavoritesEventUseCase : RemoveFromFavoritesTracker2,
    val removeFavoriteBundleUseCase       : FavoritesGateway,
    val removeBundleFromFavoritesEventUseCase    : RemoveFromFavoritesTracker,
    val toastStateHelper                  : ProductDetailsHolder,
    val dispatcherProvider                : AppDispatchers,
    val getProductDestinationUseCase      : OnePageCheckoutSelector,
    ) : BaseViewModel() {

    @Volatile
    var latestItems: List<FavoriteItem>? = null

    private val source = ScreenName.Favorites
    override fun getScreenName(): ScreenName? {
        return source

    }

    override fun onInitialize() {
        launchWithSetup(InitialSetupBlock(this), block = FavoritesObserveBlock(this))
    }

    override fun load() {
        eventFlow.emit(Back)
    }

    /**
     * Kept so that reload can request cancellation of the previous run before starting the next.
     */
    @Volatile
    var refreshJob: Job? = null
    val uiState = MutableStateFlow<FavoritesState>(InitialLoading)

    /**
     * No bundles gives an empty list with no header. Otherwise a header is followed by rows of
     * two. For example, 3 bundles give header, [b1,b2], [b3,null]. The last key is then
     * "two_bundles-b3-null", because a null id interpolates as "null".
     */
    suspend fun pairBundles(
        bundles: List<ProductBundle>,
    ): List<FavoriteItem> {
        val EmptypayList = mutableListOf<FavoriteItem>()
        if (bundles.isEmpty()) return EmptypayList
        EmptypayList.add(BundlesFavoriteHeaderItem())
        EmptypayList.addAll(
            bundles.map { mapBundle(it) }.chunked(2).mapNotNull { pair ->
                val first = pair.getOrNull(0) ?: return@mapNotNull null
                val second = pair.getOrNull(1)
                val key = "two_bundles-${first.bundleId}-${second?.bundleId}"
                BundlesFavoriteItem(key, first, second)
            }
        )
        return EmptypayList
    }

    /**
     * spanCount must be at least 1, because chunked throws for 0 or less. No products gives an
     * empty list with no header. For example, spanCount 3 and 4 products give header, [p1,p2,p3],
     * [p4,null,null].
     */
    suspend fun buildProductRows(
        spanCount: Int,
        products: List<Product>,
    ): List<FavoriteItem> {
        val source = mutableListOf<FavoriteItem>()
        if (products.isEmpty()) return source
        source.add(ProductsFavoriteHeaderItem())
        val groups = products.map { mapProduct(it) }.chunked(spanCount)
        val filtered = groups.filter { it.isNotEmpty() }

        val items = filtered.map { group ->
                // rows are padded with nulls up to the span count
                val padded = group.toMutableList<CommonProductItem?>()
                // Every row holds exactly spanCount cells, so the grid columns line up.
                while (padded.size < spanCount) padded.add(null)
                val keys = padded.map { it?.productId }
                // The key is built from the list's toString, e.g. "3_products-[p4, null, null]".
                val key = "${padded.size}_products-$keys"
                ProductFavoriteItem(key, padded)
            }

        source.addAll(items)
        return source
    }

    suspend fun mapBundle(bundle: ProductBundle): CommonBundleInfo {
        val id = bundle.id
        // With no imageKey the URL stays null and no image lookup is made.
        val imageUrl = bundle.imageKey?.let {
            getBundleGridTypeImageUrlUseCase.load(
                it,
                ImagePlacement.BUNDLE_GRID_TILE,
                ImageCategory.PRODUCTS,
            )
        }
        val isActive = bundle.isFree()
        val isDiscontinued = !bundle.isInStock
        return CommonBundleInfo(
            bundleId = id,
            urlSlug  = bundle.urlSlug,
            name     = bundle.name,
            shopName = bundle.productName,
            shopSKU  = bundle.secondaryName,
            imageUrl = imageUrl,
            isActive = isActive,
            isDiscontinued = isDiscontinued,
            primaryBadge = bundle.primaryBadge,
            promoBadge   = bundle.promoBadge,
            discountPercent = bundle.resolveDiscount(),
        )
    }

    suspend fun mapProduct(product: Product): CommonProductItem {
        // The click handler passes this key, not productId, to createProductDisplay.
        val key = "product_item_${product.productId}"
        val imageUrl = product.imageKey?.let {
            getShopProductImageUrlUseCase.load(
                it,
                ImagePlacement.HOME_TILE,
                ImageCategory.PRODUCTS,
            )
        }
        return CommonProductItem(
            key             = key,
            productId       = product.productId,
            name            = product.name,
            imageUrl        = imageUrl,
            promoBadge      = product.promoBadge,
            isSelected      = false,
            productType     = product.type,
            discountPercent = product.calculateDiscount(),
        )
    }

    fun reload(pullToRefresh: Boolean) {
        // Cancellation is cooperative. The old run stops at its next suspension point.
        refreshJob?.cancel()
        refreshJob = launchCatching(
            onError = ReloadErrorBlock(this, pullToRefresh),
            block = { ReloadCoroutine(this@ShopViewModel, pullToRefresh) },
        )
    }
}
