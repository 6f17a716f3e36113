/*
 * Holds the favorites screen state in uiState7 and builds list rows from stored bundles and
 * products. reload cancels any running refreshJob, then launches ReloadCoroutine with progress
 * handling. On failure, it decides whether the error replaces the page or appears over a list
 * already shown. pairBundles and buildProductRows map models to UI items through mapBundle and
 * mapProduct. Each then emits a header followed by rows of two bundles or spanCount products,
 * keyed by the ids they contain.
 */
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
import app.model.ImageBucket as ImageCategory
import app.model.ImageSpec as ImagePlacement
import app.model.OnePageCheckoutProductData
import app.model.ProductBundle
import app.model.Product
import app.ui.state.BaseViewModel
import app.payment4.launchWithProgress
import app.payment4.showWithCallbacks
import app.analytics.event.ScreenName
import app.catalog.load.FavoritesState
import app.checkout11.ProductDetailsHolder
import checkout.CheckoutFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Job

@HiltViewModel
class ShopViewModel @Inject constructor(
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
        showWithCallbacks(this, FavoritesItemsLambda(this, null), null, FavoritesHideLoadingLambda(this, null), 14)
    }

    /**
     * Only sends a Back view event; it fetches no data.
     */
    override fun load() {
        sendViewEvent(Back.INSTANCE)
    }

    /**
     * Holds the job from the last reload so the next reload can cancel it. Volatile makes a write
     * on one thread visible to reads on others.
     */
    @Volatile
    var refreshJob: Job? = null
    var productBundles: List<ProductBundle> = emptyList()
    /**
     * Starts as InitialLoading. ReloadCoroutine resets it on reload(true), and
     * RefreshActionReference flags Loaded states before a swipe reload.
     */
    @JvmField val uiState7 = MutableStateFlow<FavoritesState>(InitialLoading.INSTANCE)

    suspend fun pairBundles(
        bundles: List<ProductBundle>,
    ): List<FavoriteItem> {
        val EmptypayList = mutableListOf<FavoriteItem>()
        // An empty bundle list yields no rows at all, not even the header.
        if (bundles.isEmpty()) return EmptypayList
        EmptypayList.add(BundlesFavoriteHeaderItem())
        EmptypayList.addAll(
            bundles.map { mapBundle(it) }.chunked(2).mapNotNull { pair ->
                val first = pair.getOrNull(0) ?: return@mapNotNull null
                val second = pair.getOrNull(1)
                // Example: bundles A, B, C form chunks [A, B] and [C], giving keys two_bundles-A-B
                // and two_bundles-C-null. The second slot of the last row stays null.
                val key = "two_bundles-${first.bundleId}-${second?.bundleId}"
                BundlesFavoriteItem(key, first, second)
            }
        )
        return EmptypayList
    }

    suspend fun buildProductRows(
        spanCount: Int,
        products: List<Product>,
    ): List<FavoriteItem> {
        val source = mutableListOf<FavoriteItem>()
        // An empty product list yields no rows and no header.
        if (products.isEmpty()) return source
        source.add(ProductsFavoriteHeaderItem())
        // chunked rejects a spanCount below 1, so callers must pass at least 1.
        val groups = products.map { mapProduct(it) }.chunked(spanCount)
        val filtered = groups.filter { it.isNotEmpty() }

        val items = filtered.map { group ->
                // rows are padded with nulls up to the span count
                val padded = ArrayList<CommonProductItem?>(group)
                // Each row is padded to exactly spanCount slots, so the key prefix always equals
                // spanCount.
                while (padded.size < spanCount) padded.add(null)
                val keys = padded.map { it?.productId }
                // Example: spanCount 3 with products 1 to 4 gives rows [1, 2, 3] and [4, null,
                // null]. The second row's key is 3_products-[4, null, null].
                val key = "${padded.size}_products-$keys"
                ProductFavoriteItem(key, padded)
            }

        source.addAll(items)
        return source
    }

    suspend fun mapBundle(bundle: ProductBundle): CommonBundleInfo {
        val id = bundle.id
        // A bundle without an imageKey gets a null URL. Otherwise the URL is requested for the
        // bundle grid tile placement.
        val imageUrl = bundle.imageKey?.let {
            getBundleGridTypeImageUrlUseCase.imageRepository.getImageUrl(
                it,
                ImagePlacement.BUNDLE_GRID_TILE,
                ImageCategory.PRODUCTS,
            )
        }
        val isActive = bundle.fixedPrice
        // Discontinued is simply the negation of isInStock.
        val isDiscontinued = !bundle.isInStock
        return CommonBundleInfo(
            id,
            bundle.productId,
            bundle.name,
            bundle.productName,
            bundle.secondaryName,
            imageUrl,
            isActive,
            isDiscontinued,
            bundle.primaryBadge,
            bundle.promoBadge,
            bundle.resolveDiscount(),
        )
    }

    suspend fun mapProduct(product: Product): CommonProductItem {
        // Product keys take the form product_item_<id>, so two products with the same id share a
        // key.
        val key = "product_item_${product.id}"
        val imageUrl = product.imageKey?.let {
            getShopProductImageUrlUseCase.imageRepository.getImageUrl(
                it,
                ImagePlacement.HOME_TILE,
                ImageCategory.PRODUCTS,
            )
        }
        // The checkout data bundles id, type and validationType, and a product click passes it to
        // createProductDisplay.
        return CommonProductItem(
            key,
            product.id,
            product.name,
            imageUrl,
            product.promoBadge,
            false,
            product.type,
            OnePageCheckoutProductData(product.id, product.type, product.validationType),
        )
    }

    fun reload(pullToRefresh: Boolean) {
        // Cancels any earlier refresh before starting a new one, so a late result from an old
        // reload cannot run alongside the new job.
        refreshJob?.cancel()
        // The error flag is read before ReloadCoroutine runs. A swipe calls reload(false) over a
        // Loaded list, which gives true. The retry button calls reload(true), which gives false.
        refreshJob = launchWithProgress(
            onSuccess = {},
            // A failure keeps a list already shown (with the error dialog); otherwise it takes the page.
            onError = FavoritesErrorHandlerLambda(this, null, !pullToRefresh && uiState7.value is Loaded) as suspend (Throwable) -> Unit,
            block = { ReloadCoroutine(this@ShopViewModel, pullToRefresh) },
        )
    }
}
