package app.priletia

import app.analytics.event.ScreenName
import app.analytics3.ProductEventTracker
import app.bundle2.CommonBundleInfo
import app.carousel.CommonProductItem
import app.checkout.BannerListLoader
import app.checkout.CouponRepository
import app.checkout.ImageRepositoryHolder2
import app.checkout.ImageRepositoryLoader
import app.checkout.ImageRepositoryProvider
import app.checkout.OnePageCheckoutSelector
import app.checkout.ProductPriceLoader
import app.checkout.ProductRefresher
import app.checkout.ProviderLookup
import app.checkout.SettingsHolder
import app.deeplink.DeeplinkParser
import app.home2.CommonBannerItem
import app.model.Banner
import app.model.BundlesData
import app.model.Defaults
import app.model.ImageBucket
import app.model.ImageSpec
import app.model.LocalizedString
import app.model.OnePageCheckoutProductData
import app.model.Product
import app.model.ProductBundle
import app.model.ProductBundleIdentifiers
import app.model.ProductsData
import app.model.ProviderData
import app.model.SlugBase
import app.model.SlugFactory
import app.model.factory.CategoryIdentifiers
import app.payment4.launchWithProgress
import app.ui.state.BaseViewModel
import checkout.CheckoutFactory
import com.seltavan.shop.notifications.DeeplinkDestination
import kotlinx.coroutines.flow.MutableStateFlow
import wj.EventBus

/**
 * The provider (branded) page (shop_branded_page): the provider's sections from the Realtime
 * Database, its products and their bundles. Written from its callers (app/di/ViewModelFactories.kt
 * kind 6, the route, the page's steps and handlers in this package); the class is in no file.
 */
class PrileTiaViewModel(
    val providerIdentifier: SlugBase,
    val getProductsUseCase: CouponRepository,
    val getProviderDataUseCase: ProviderLookup,
    val getProviderBannersUseCase: BannerListLoader,
    val getShopBannerImageUrlUseCase: ImageRepositoryHolder2,
    val getDefaultBannersAutoscrollIntervalUseCase: SettingsHolder,
    val deeplinkDestinationHelper: DeeplinkParser,
    val getShopProductImageUrlUseCase: ImageRepositoryProvider,
    val getPrileTiaBundlesForProductUseCase: ProductPriceLoader,
    val bundleNavigationHelper: CheckoutFactory,
    val getBundleGridTypeImageUrlUseCase: ImageRepositoryLoader,
    val storeSelectedBundleUseCase: ProductRefresher,
    val productBundleClickedEventUseCase: ProductEventTracker,
    val getProductDestinationUseCase: OnePageCheckoutSelector,
) : BaseViewModel() {

    val pageState = ScreenName.BrandedPage
    override fun getScreenName(): ScreenName = pageState

    /** The page title: the provider's name once it is loaded. */
    val bundlesState = MutableStateFlow<LocalizedString?>(null)

    /** Loading, then Loaded with the page's rows, or InitializationError. */
    @JvmField
    val selectedBundleState = MutableStateFlow<LoadState>(Loading.instance)

    /** Web links of the banners and the community card, opened outside the page. */
    val urlEvents = EventBus.createChannel<String>()
    val scrollEvents = EventBus.createChannel<Unit>()

    @Volatile
    var cachedBundles: ProviderData? = null

    @Volatile
    var cachedPages: Map<Product, List<ProductBundle>> = emptyMap()

    override fun onInitialize() {
        ViewModelActionFunction(this, 0)()
    }

    override fun load() {
        sendViewEvent(BackAction.instance)
    }

    /** One banner carousel of the provider's banners; the autoscroll interval is fixed. */
    suspend fun buildBannerItems(banners: List<Any?>): List<KeyedItem> {
        val items = banners.map { it as Banner }.map { banner ->
            val url = getShopBannerImageUrlUseCase.imageRepository.getImageUrl(banner.imageKey, ImageSpec.HOME_BANNER, ImageBucket.PRODUCTS)
            CommonBannerItem(banner.id, url, banner.url)
        }
        return listOf(Banners("banners", items), HeightSpacer("banners_height_spacer", 24))
    }

    /** The heading, then the products two to a row (the last row may hold one). */
    suspend fun buildProductItems(productsData: ProductsData, products: List<Product>): List<KeyedItem> = buildList {
        productsData.heading?.let {
            add(Header("products_title", it))
            add(HeightSpacer("products_height_spacer", 24))
        }
        products.map { buildProductItem(it) }.chunked(2).forEach { pair ->
            val second = pair.getOrNull(1)
            add(TwoProductsItem("products_item_${pair[0].productId}_${second?.productId}", pair[0], second))
            add(HeightSpacer("products_spacer_${pair[0].productId}", 24))
        }
    }

    /** Each product's bundles, collapsed. */
    suspend fun buildGroupedBundleItems(bundlesData: BundlesData, bundles: Map<Product, List<ProductBundle>>): List<KeyedItem> =
        bundles.flatMap { (product, productBundles) -> buildProductBundleItems(bundlesData, product, productBundles, false) }

    /**
     * A product's header and bundle rows of two. Collapsed, the first four bundles show and a "see
     * more" row counts the hidden ones; expanded, all show with a "see less" row. Every row carries
     * the product id, which is how see more / see less replace them.
     */
    suspend fun buildProductBundleItems(
        bundlesData: BundlesData,
        product: Product,
        bundles: List<ProductBundle>,
        expanded: Boolean,
    ): List<ProductListItem> = buildList {
        val productId = product.id
        add(BundlesHeader("bundles_header_$productId", productId, bundlesData.heading, product.name))
        val shown = if (expanded) bundles else bundles.take(COLLAPSED_BUNDLES)
        shown.map { mapBundleToState(it, product) }.chunked(2).forEach { pair ->
            val second = pair.getOrNull(1)
            add(TwoProductBundlesItem("two_bundles-${pair[0].bundleId}-${second?.bundleId}", productId, product.name, pair[0], second))
        }
        when {
            expanded -> add(BundlesSeeLessItem("bundles_see_less_$productId", productId))
            bundles.size > COLLAPSED_BUNDLES ->
                add(BundlesSeeMoreItem(bundles.size - COLLAPSED_BUNDLES, "bundles_see_more_$productId", productId))
        }
        add(BundlesHeightSpacer(32, "bundles_spacer_$productId", productId))
    }

    suspend fun buildProductItem(product: Product): CommonProductItem = CommonProductItem(
        "product_item_${product.id}",
        product.id,
        product.name,
        product.imageKey?.let {
            getShopProductImageUrlUseCase.imageRepository.getImageUrl(it, ImageSpec.HOME_TILE, ImageBucket.PRODUCTS)
        },
        product.promoBadge,
        false,
        product.type,
        OnePageCheckoutProductData(product.id, product.type, product.validationType),
    )

    suspend fun mapBundleToState(bundle: ProductBundle, product: Product): CommonBundleInfo = CommonBundleInfo(
        bundle.id,
        bundle.productId,
        bundle.name,
        bundle.productName,
        product.secondaryName,
        bundle.imageKey?.let {
            getBundleGridTypeImageUrlUseCase.imageRepository.getImageUrl(it, ImageSpec.BUNDLE_GRID_TILE, ImageBucket.PRODUCTS)
        },
        bundle.fixedPrice,
        !bundle.isInStock,
        bundle.primaryBadge,
        bundle.promoBadge,
        bundle.resolveDiscount(),
    )

    fun productClicked(item: CommonProductItem) {
        sendViewEvent(Product(getProductDestinationUseCase.createProductDisplay(item.onePageCheckoutProductData, null)))
    }

    fun bundleClicked(info: CommonBundleInfo) {
        launchWithProgress(onError = ShowErrorContinuation(this, null) as suspend (Throwable) -> Unit) { selectItemCoroutine(this@PrileTiaViewModel, info) }
    }

    fun seeMoreButtonClicked(item: BundlesSeeMoreItem) = replaceBundles(item.productId, true)

    fun seeLessButtonClicked(item: BundlesSeeLessItem) = replaceBundles(item.productId, false)

    private fun replaceBundles(productId: String, expanded: Boolean) {
        val loaded = selectedBundleState.value as? Loaded ?: return
        launchWithProgress(onSuccess = {}) { removeItemCoroutine(loaded, this@PrileTiaViewModel, productId, expanded) }
    }

    /** A banner's or the community card's link: a page of the shop, or a web page. */
    fun bannerClicked(url: String) {
        when (val destination = DeeplinkParser.deeplinkFromUrl(url)) {
            is DeeplinkDestination.Product ->
                sendViewEvent(ProductLoading(Defaults.create(destination.identifier), destination.recipientIdentifier))
            is DeeplinkDestination.ProductBundle ->
                sendViewEvent(BundleLoading(ProductBundleIdentifiers.create(destination.identifier), destination.recipientIdentifier))
            is DeeplinkDestination.Category -> sendViewEvent(Category(CategoryIdentifiers.create(destination.identifier)))
            is DeeplinkDestination.PrileTia -> sendViewEvent(PrileTia(SlugFactory.create(destination.identifier)))
            is DeeplinkDestination.Web -> urlEvents.trySend(destination.url)
            else -> Unit
        }
    }

    companion object {
        const val COLLAPSED_BUNDLES = 4
    }
}
