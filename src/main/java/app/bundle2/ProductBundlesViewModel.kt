/*
 * Loads a product and its bundle groups, then exposes them to a bundle screen as one flat list of
 * list items, along with a title and a favourite flag. onInitialize calls restartObserving, which
 * launches a single fetch job. While that job loads, loadBundleGroups can show a loading
 * placeholder and a title taken from a lightweight preview. The job's main block then replaces the
 * placeholder with the built items: a header per group, its bundle tiles and an optional footer.
 * favoriteClicked and bundleClicked both read productType2, so they only work after that block has
 * stored the fetched product.
 */
package app.bundle2

import app.analytics.event.EventName
import app.analytics.event.ScreenName
import app.analytics3.AddToFavoritesTracker2
import app.analytics3.ItemShownTracker
import app.analytics3.ProductClickTracker
import app.analytics3.ProductEventTracker
import app.analytics3.RemoveFromFavoritesTracker2
import app.carousel.None
import app.checkout.BannersRepositoryHolder
import app.checkout.CartImageRepositoryHolder
import app.checkout.DownloadPresenter
import app.checkout.FaqHolder
import app.checkout.FavoritesRepositoryHolder3
import app.checkout.FavoritesRepositoryHolder4
import app.checkout.FavoritesRepositoryHolderAlt
import app.checkout.ImageRepositoryHolder2
import app.checkout.ImageRepositoryLoader
import app.checkout.IsPromoCountdownEnabledUseCase
import app.checkout.ProductLoader
import app.checkout.ProductRefresher
import app.checkout.ProductRepositoryHolder
import app.checkout.ProductUseCase
import app.checkout.ScreenTracker
import app.checkout.ScreenTrackingUseCase
import app.checkout.SettingsHolder
import app.checkout11.ProductDetailsHolder
import app.checkout11.TimeUtils
import app.core.AppDispatchers
import app.home2.CommonBannerItem
import app.model.AbstractPlaceholder as ProductIdentifier
import app.model.Banner
import app.model.DisplayType
import app.model.FavoriteProduct
import app.model.ImageBucket
import app.model.ImageSpec
import app.model.ItemId
import app.model.Product
import app.model.ProductBundle
import app.model.ProductBundleGroup
import app.model.Slug3
import app.payment4.launchWithProgress
import app.calrator.gate.CalraTorLoader
import app.bundle2.NavigationAction as NavigationItem
import app.bundle2.Section as BundleListItem
import app.ui.state.BaseViewModel
import checkout.CheckoutFactory
import wj.EventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import logging.CrashLogger

/**
 * Each collaborator is called through its own method or repository property, and countryCode is
 * passed on when a bundle's checkout destination is created.
 */
internal class ProductBundlesViewModel constructor(
    private val productIdentifier: ProductIdentifier,
    private val countryCode: String?,
    private val currencyCode: String?,
    private val locale: String?,
    private val getProductBundleGroupsUseCase: ProductLoader,
    private val getProductUseCase: ProductUseCase,
    private val getProductBannersUseCase: BannersRepositoryHolder,
    private val getBundleListTypeImageUrlUseCase: CartImageRepositoryHolder,
    private val getBundleGridTypeImageUrlUseCase: ImageRepositoryLoader,
    private val getShopBannerImageUrlUseCase: ImageRepositoryHolder2,
    private val getProductPreviewUseCase: ProductRepositoryHolder,
    private val dispatcherProvider: AppDispatchers,
    private val getDefaultBannersAutoscrollIntervalUseCase: SettingsHolder,
    private val storeSelectedBundleUseCase: ProductRefresher,
    private val bundleNavigationHelper: CheckoutFactory,
    private val productShownEventUseCase: ItemShownTracker,
    private val productClickedEventUseCase: ProductClickTracker,
    private val productBundleClickedEventUseCase: ProductEventTracker,
    private val getFaqItemsUseCase: FaqHolder,
    private val isFavoriteProductUseCase: FavoritesRepositoryHolder3,
    private val addFavoriteProductUseCase: FavoritesRepositoryHolderAlt,
    private val removeFavoriteProductUseCase: FavoritesRepositoryHolder4,
    private val toastStateHelper: ProductDetailsHolder,
    private val promoCountdownHelper: TimeUtils,
    private val addProductToFavoritesEventUseCase: AddToFavoritesTracker2,
    private val removeProductFromFavoritesEventUseCase: RemoveFromFavoritesTracker2,
    private val isPromoCountdownEnabledUseCase: IsPromoCountdownEnabledUseCase,
    private val calraTorManager: CalraTorLoader,
    private val sendCalraTorCardShownEventUseCase: ScreenTrackingUseCase,
    private val sendCalraTorCardCloseClickedEventUseCase: ScreenTracker,
    private val getPromoProductsUseCase: DownloadPresenter,
) : BaseViewModel() {

    override fun getScreenName(): ScreenName = ScreenName.Product

    // Holds one LoadingPlaceholder while loading, the built group items after a successful fetch,
    // and an empty list when the fetch fails.
    val bundleState = MutableStateFlow<List<BundleListItem>>(emptyList())
    private val bannerItems = MutableStateFlow<None>(None.Instance)
    val isFavoriteState = MutableStateFlow(false)
    private val _isPromoCountdownState = MutableStateFlow<Boolean>(false)
    val title = MutableStateFlow("")
    private val navigationEvents = EventBus.create<NavigationItem?>()
    internal val productEvents = EventBus.create<ProductBundlesScreenEvent>()
    private val bundleEvents = EventBus.create<BundleScreenEvent>()
    // Marked volatile because restartObserving reassigns this job, and a later restart must see it
    // in order to cancel it.
    @Volatile
    private var fetchJob: Job? = null
    // Stays null until the fetch block in restartObserving has finished fetching the product.
    var productType2: Product? = null
    @Volatile
    private var observeJob: Job? = null
    // Keeps the last full item list built by restartObserving, the same list that is published to
    // bundleState.
    private var bundleItems: List<BundleListItem>? = null

    override fun onInitialize() {
        // Loading starts here, so the screen fetches its data once when it is initialised.
        restartObserving()
    }

    override fun load() {
        sendViewEvent(BackAction.INSTANCE)
    }

    /**
     * The heart (as the first commit's FavoriteToggle): the product is added to or removed from
     * the favourites, then the change is tracked.
     */
    fun favoriteClicked(addToFavorites: Boolean) {
        // If the product has not loaded yet, the tap is ignored and nothing is launched.
        val product = productType2 ?: return
        launchWithProgress {
            val favorite = FavoriteProduct(product.id, product.name)
            // The flag and the tracking event follow the repository call, so if that call throws,
            // neither the state nor the analytics change.
            if (addToFavorites) {
                addFavoriteProductUseCase.favoritesRepository.addFavoriteProduct(favorite)
                isFavoriteState.value = true
                addProductToFavoritesEventUseCase.addToFavorites(favorite)
            } else {
                removeFavoriteProductUseCase.favoritesRepository.removeFavoriteProduct(favorite)
                isFavoriteState.value = false
                removeProductFromFavoritesEventUseCase.removeFromFavorites(favorite)
            }
        }
    }

    /**
     * A tapped bundle tile (as the provider page's bundleClicked): the bundle is stored as the
     * selected one and tracked, then its product type's bundle screen opens.
     */
    fun bundleClicked(info: CommonBundleInfo) {
        launchWithProgress {
            // This relies on restartObserving having already stored the product.
            val product = productType2!!
            // The groups are reloaded rather than read from bundleItems, and bundles from all
            // groups are searched together. If no bundle has info.bundleId, first throws
            // NoSuchElementException.
            val bundle = getProductBundleGroupsUseCase.loadProduct(product.id).flatMap { it.bundles as List<ProductBundle> }.first { it.id == info.bundleId }
            // The bundle is stored as the selected one before the destination is created and the
            // navigation event is sent.
            storeSelectedBundleUseCase.refreshProduct(bundle)
            val destination = bundleNavigationHelper.createCheckout(product, bundle, countryCode, null)
            productBundleClickedEventUseCase.track(screenName, product, bundle, EventName.ITEM)
            sendViewEvent(BundleQuantity(destination, null))
        }
    }

    // Runs before the main fetch to give the user early feedback; it never throws, because lookup
    // failures are logged and treated as having no preview.
    private suspend fun loadBundleGroups() {
        // Preview fetch for display type and name only
        val product = runCatching {
            // An ItemId is looked up by id and a Slug3 by slug, while any other identifier kind
            // gives no preview.
            when (val id = productIdentifier) {
                is ItemId -> getProductPreviewUseCase.productRepository.findProductById(id.id)
                is Slug3 -> getProductPreviewUseCase.productRepository.findProductByName(id.slug)
                else -> null
            }
        }.onFailure { CrashLogger.log(it) }.getOrNull()

        // Without a preview, assume Card
        val displayType = product?.displayType ?: DisplayType.Card

        // A Grid product gets the Grid placeholder and a Card product gets the List placeholder,
        // so the skeleton matches the layout that will follow.
        val loadingType = when (displayType) {
            DisplayType.Grid -> LoadingType.Grid
            DisplayType.Card -> LoadingType.List
        }
        // Without a preview name the title keeps its current value, which is an empty string at
        // first.
        product?.name?.let { title.value = it }
        // Whatever items were shown before are replaced by this single placeholder.
        bundleState.value = listOf(LoadingPlaceholder(loadingType))
    }

    private fun restartObserving() {
        // The earlier job is cancelled so that two fetches cannot both write bundleState and
        // productType2.
        fetchJob?.cancel()
        // The first callback runs loadBundleGroups when its Boolean argument is true, and the
        // second clears the list and passes the error to setError.
        fetchJob = launchWithProgress(
            { if (it) loadBundleGroups() },
            { bundleState.value = emptyList(); setError(it) },
            block = {
                val product = getProductUseCase.fetchProduct(productIdentifier, false) as Product
                productType2 = product
                isFavoriteState.value = isFavoriteProductUseCase.favoritesRepository.isProductFavorite(product.id)
                val items = getProductBundleGroupsUseCase.loadProduct(product.id).flatMap { group ->
                    buildGroupedItems(product, group, isExpanded = false)
                }
                bundleItems = items
                bundleState.value = items
            },
        )
    }

    // Resolves a HOME_BANNER image URL for each banner and returns null when there are no banners,
    // so an empty banner row is never built.
    private suspend fun buildBannerItems(banners: List<Banner>): Banners? {
        val items = banners.map { banner ->
            CommonBannerItem(
                banner.id,
                getShopBannerImageUrlUseCase.imageRepository.getImageUrl(banner.imageKey, ImageSpec.HOME_BANNER, ImageBucket.PRODUCTS),
                banner.url
            )
        }
        return if (items.isNotEmpty()) Banners(items, 3000) else null
    }

    // For example, a Card product with 5 bundles in a collapsed group gives a header, 3
    // SingleBundle items and SeeMore(2). A Grid group with 4 bundles gives a header and 2
    // TwoBundles rows with no footer. An expanded group shows every bundle and ends with SeeLess.
    private suspend fun buildGroupedItems(product: Product, group: ProductBundleGroup, isExpanded: Boolean): List<BundleListItem> {
        val groupId = group.groupId
        val totalBundles = group.bundles.size
        // A Grid group shows 4 bundles before collapsing, which fills two rows of two, and a Card
        // group shows 3.
        val initialCount = when (product.displayType) {
            DisplayType.Grid -> 4
            DisplayType.Card -> 3
        }
        val visibleBundles = if (isExpanded) {
            group.bundles as List<ProductBundle>
        } else {
            (group.bundles as List<ProductBundle>).take(initialCount)
        }
        val groupHeader = GroupHeader(
            "group-header-$groupId",
            groupId,
            group.groupName,
        )
        // Grid bundles are paired into rows, while Card bundles each become their own SingleBundle
        // item.
        val bundleItems = when (product.displayType) {
            DisplayType.Grid -> buildTwoBundleRows(product, visibleBundles, product.name, groupId)
            DisplayType.Card -> mapSingleBundles(product, visibleBundles, groupId)
        }
        // An expanded group always gets SeeLess. A collapsed group gets SeeMore with the hidden
        // count only when it has more bundles than the initial count, and otherwise gets no
        // footer.
        val footer: GroupedSection? = when {
            isExpanded -> SeeLess("see-less-$groupId", groupId)
            totalBundles > initialCount -> {
                val hiddenCount = totalBundles - initialCount
                SeeMore(hiddenCount, "see-more-$groupId", groupId)
            }
            else -> null
        }
        // The header comes first and the footer last, so the rendered list reads top to bottom per
        // group.
        return buildList {
            add(groupHeader)
            addAll(bundleItems)
            if (footer != null) add(footer)
        }
    }

    // Any failure while loading becomes null. The shown event is sent only when the loader returns
    // a non-null result, and that result is wrapped in CalraTor.
    private suspend fun loadCalraTor(productId: String): CalraTor? = runCatching {
        calraTorManager.loadProductProof(productId)?.also {
            sendCalraTorCardShownEventUseCase.trackScreen(screenName)
        }?.let(::CalraTor)
    }.getOrNull()

    private suspend fun mapSingleBundles(product: Product, bundles: List<ProductBundle>, groupId: String): List<SingleBundle> = bundles.map { bundle ->
        val id = "single_bundle-${bundle.id}"
        val bundleInfo = buildListTile(bundle, product)
        SingleBundle(id, groupId, bundleInfo)
    }

    private suspend fun buildGridTile(bundle: ProductBundle, product: Product): CommonBundleInfo {
        // A bundle without an image key gets a null URL and no image request is made.
        val imageUrl = bundle.imageKey?.let { key ->
            getBundleGridTypeImageUrlUseCase.imageRepository.getImageUrl(
                key,
                imageSpec = ImageSpec.BUNDLE_GRID_TILE,
                imageBucket = ImageBucket.PRODUCTS
            )
        }
        // The out-of-stock flag is the negation of isInStock, and the discount comes from
        // resolveDiscount on the bundle.
        return CommonBundleInfo(
            bundle.id,
            bundle.productId,
            bundle.name,
            bundle.productName,
            product.secondaryName,
            imageUrl,
            bundle.fixedPrice,
            !bundle.isInStock,
            bundle.primaryBadge,
            bundle.promoBadge,
            bundle.resolveDiscount()
        )
    }

    // Builds the same tile fields as buildGridTile but requests the image with the
    // BUNDLE_LIST_TILE spec.
    private suspend fun buildListTile(bundle: ProductBundle, product: Product): CommonBundleInfo {
        val imageUrl = bundle.imageKey?.let { key ->
            getBundleListTypeImageUrlUseCase.imageRepository.getImageUrl(
                key,
                imageSpec = ImageSpec.BUNDLE_LIST_TILE,
                imageBucket = ImageBucket.PRODUCTS
            )
        }
        return CommonBundleInfo(
            bundle.id,
            bundle.productId,
            bundle.name,
            bundle.productName,
            product.secondaryName,
            imageUrl,
            bundle.fixedPrice,
            !bundle.isInStock,
            bundle.primaryBadge,
            bundle.promoBadge,
            bundle.resolveDiscount()
        )
    }

    // Grid tiles go into rows of two; the last row may hold a single tile.
    private suspend fun buildTwoBundleRows(
        product: Product,
        bundles: List<ProductBundle>,
        productName: String,
        groupId: String
    ): List<TwoBundles> = bundles.map { bundle -> buildGridTile(bundle, product) }.chunked(2).mapNotNull { pair ->
        val first = pair.getOrNull(0) ?: return@mapNotNull null
        // Second is null when an odd number of bundles leaves the last row with one tile.
        val second = pair.getOrNull(1)
        // For bundles a, b and c the ids are "two_bundles-a-b" and then "two_bundles-c-null",
        // because a null in a string template renders as "null".
        val id = "two_bundles-${first.bundleId}-${second?.bundleId}"
        TwoBundles(id, groupId, productName, first, second)
    }

}
