/*
 * Manages a checkout step's bundle picker. It loads a product's bundle groups, keeps only
 * fixed-price bundles, decides which bundle starts selected and publishes the result as a
 * BundlesStepData in bundleState. init must run first, because the scope, saved state handle and
 * screen name are lateinit and the saved bundle id is read through that handle. loadBundles fills
 * bundleGroups and the first state. selectBundle and setSeeMoreState then rewrite that state
 * through update, and currentBundle and findOrFirstBundle map the selected BundleItem back to the
 * stored ProductBundle. Each change rebuilds selection, the five-bundle collapse rule and the
 * upsell tile with the same helpers.
 */
package app.checkout6

import androidx.lifecycle.SavedStateHandle
import app.analytics.event.ScreenName
import app.analytics3.ProductEventTracker
import app.analytics.event.EventName
import app.checkout.AnalyticsDependencies
import app.checkout.BundleTileShownTracker
import app.checkout.CartImageRepositoryHolder
import app.checkout.ProductLoader
import app.checkout.ProfileDependencies
import app.checkout.RemoteConfigGateway2
import app.checkout7.UpsellBundleViewState
import app.coroutines.SavedStateProperty
import app.logging.CrashLogger
import app.model.FreeProductPrice
import app.model.Id2
import app.model.ImageBucket
import app.model.ImageSpec
import app.model.Product
import app.model.ProductBundle
import app.model.ProductBundleGroup
import app.model.ProductIdentifier
import app.model.Slug2
import app.payment4.divideScaled
import app.ui.host.ValidationState
import com.seltavan.common.launchWithCallbacks
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the bundle selection state of the bundles step.
 */
class BundleListViewModel(
    private val getBundleListTypeImageUrlUseCase: CartImageRepositoryHolder,
    private val getProductBundleGroupsUseCase: ProductLoader,
    private val productBundleClickedEventUseCase: ProductEventTracker,
    private val isUpsellBundleEnabledUseCase: RemoteConfigGateway2,
    private val sendUpsellBundleTileShownEventUseCase: AnalyticsDependencies,
    private val sendUpsellBundleTileClickedEventUseCase: ProfileDependencies,
) : BundlesStepHolder {
    /**
     * Set from remote config at the start of every loadBundles. While false, no BundleItem is
     * flagged as upsell, so no upsell tile is built and FirstOrUpsellBundle only selects a group's
     * lone bundle.
     */
    private val upsellEnabled = AtomicReference(false)

    /**
     * Null until loadBundles finishes; selectBundle and setSeeMoreState leave a null state
     * unchanged.
     */
    val bundleState = MutableStateFlow<BundlesStepData?>(null)

    /**
     * Fixed-price groups from the last load; currentBundle, findOrFirstBundle and trackClick
     * resolve ids against this, not against the UI state.
     */
    @Volatile
    private var bundleGroups: ArrayList<ProductBundleGroup>? = null

    lateinit var savedStateHandle: SavedStateHandle

    lateinit var screenName: ScreenName

    lateinit var scope: CoroutineScope

    /**
     * Must be called before loadBundles or any selection call, since those read the three lateinit
     * fields.
     */
    override fun init(scope: CoroutineScope, savedStateHandle: SavedStateHandle, screenName: ScreenName) {
        this.scope = scope
        this.savedStateHandle = savedStateHandle
        this.screenName = screenName
    }

    /**
     * Persisted through savedStateHandle; whenever it is set, it overrides every selector in
     * loadGroupBundles.
     */
    private var savedBundleId: String? by SavedStateProperty(SAVED_BUNDLE_ID) { savedStateHandle }

    /** Builds the [BundlesData] for a group: unless expanded, only the first 5 bundles are visible and a
     * "See more" button shows how many are hidden; when expanded past 5 bundles a "See less" button is shown. */
    private fun buildState(bundles: List<BundleItem>, expandedToShowBundle: Boolean): BundlesData {
        // Last selected position, used to tell the See more button whether the selection is among
        // the hidden bundles.
        val selectedIndex = bundles.indexOfLast { it.isSelected }

        val bundlesToShow = bundles.mapIndexed { index, bundle ->
            val isVisibleBundle = expandedToShowBundle || index < DEFAULT_BUNDLES_SHOW_COUNT
            bundle.copy(isVisible = isVisibleBundle)
        }

        val bundlesSize = bundles.size

        val shouldShowSeeMoreButton = bundlesSize > DEFAULT_BUNDLES_SHOW_COUNT && !expandedToShowBundle
        val shouldShowSeeLessButton = bundlesSize > DEFAULT_BUNDLES_SHOW_COUNT && expandedToShowBundle
        // Example: 8 bundles collapsed show indices 0 to 4 and a See more button with 3 hidden,
        // and the selection counts as hidden when it sits at index 5 or later. The same 8 expanded
        // are all visible with See less. Five or fewer bundles never get either button.
        val hiddenBundlesCount = if (bundlesSize > DEFAULT_BUNDLES_SHOW_COUNT && !expandedToShowBundle) {
            bundlesSize - DEFAULT_BUNDLES_SHOW_COUNT
        } else {
            0
        }
        val selectedHiddenBundle = selectedIndex >= DEFAULT_BUNDLES_SHOW_COUNT

        return BundlesData(
            bundlesToShow,
            when {
                shouldShowSeeMoreButton -> VisibleState(hiddenBundlesCount, selectedHiddenBundle)
                else -> HiddenState.instance
            },
            shouldShowSeeLessButton,
        )
    }

    private suspend fun loadGroupBundles(
        groupId: String,
        bundles: List<ProductBundleGroup>,
        bundleSelector: BundleSelector,
    ): BundlesData {
        // index of the selected bundle in the unsorted group
        var selectedIndex: Int? = null
        // Looked up again by id in the full list passed in; an unknown groupId yields an empty
        // item list.
        val bundleGroup = bundles.firstOrNull { it.groupId == groupId }
        val bundleGroupItems = bundleGroup?.bundles.orEmpty().mapIndexed { index, bundle ->
            val isSelected = when {
                // Once savedBundleId is set, even by an earlier item in this loop or by a group
                // loaded earlier, it alone decides selection and the selector is ignored.
                savedBundleId != null -> bundle.id == savedBundleId
                else -> when (bundleSelector) {
                    is ByIdentifier -> when (val identifier = bundleSelector.productBundleIdentifier) {
                        is Id2 -> bundle.id == identifier.identifier
                        is Slug2 -> bundle.urlSlug == identifier.slug
                        else -> false
                    }
                    // A group with a single bundle selects it. Otherwise, and only with upsell
                    // enabled, upsell bundles qualify, though after the first one is saved the id
                    // rule above takes over.
                    FirstOrUpsellBundle.instance ->
                        when {
                            index == 0 && bundleGroup?.bundles?.size == 1 -> true
                            !upsellEnabled.get() -> false
                            else -> bundle.isUpsellBundle
                        }
                    else -> false
                }
            } && bundle.isInStock
            // Selection also requires the bundle to be in stock, so an out-of-stock saved or
            // requested bundle leaves nothing selected here.
            if (isSelected) {
                // This is the position before sorting by quantity; the expand decision below uses
                // the sorted position, as buildState does.
                selectedIndex = index
                savedBundleId = bundle.id
            }
            // Text before the first space of the name, e.g. "12 Pack" gives "12".
            val quantityUnit = bundle.name.split(" ").firstOrNull().orEmpty()
            BundleItem(
                bundle.id,
                bundle.name,
                bundle.imageKey?.let {
                    // Only bundles with an image key get a tile URL; the others carry null.
                    getBundleListTypeImageUrlUseCase.imageRepository.getImageUrl(
                        it,
                        ImageSpec.BUNDLE_LIST_TILE,
                        ImageBucket.PRODUCTS,
                    )
                },
                isSelected,
                false, // will be dealt with in the bundle state
                bundle.resolveDiscount(),
                bundle.isInStock.not(),
                bundle.promoBadge,
                bundle.primaryBadge,
                upsellEnabled.get() && bundle.isUpsellBundle,
                bundle.quantity,
                quantityUnit,
            )
        }.sortedWith(compareBy { it.quantityOfItemsInsideBundle })

        // Expands the group when the last selected item sits at sorted index 5 or later. With no
        // selection indexOfLast gives -1, and 0 > 5 keeps the group collapsed.
        val shouldShowViewMore = bundleGroupItems.indexOfLast { it.isSelected }.let { it + 1 > DEFAULT_BUNDLES_SHOW_COUNT }

        return buildState(
            bundles = bundleGroupItems,
            expandedToShowBundle = shouldShowViewMore,
        )
    }

    /**
     * Throws NoSuchElementException when no group is marked selected; loadBundleGroups marks
     * exactly one group whenever there is at least one.
     */
    private fun findSelectedGroup(groups: List<BundleGroupItem>): BundlesData {
        return groups.first { it.isSelected }.bundlesData
    }

    private suspend fun loadBundleGroups(
        product: Product,
        bundleGroups: ArrayList<ProductBundleGroup>,
        selectedBundleId: ProductIdentifier?,
    ): BundlesStepData {
        // With a requested identifier every group searches for it. Otherwise only the first group
        // picks a default and the rest start with NoneBundle.
        val allBundleGroups = bundleGroups.mapIndexed { index, bundleGroup ->
            val selector = if (selectedBundleId != null) ByIdentifier(selectedBundleId) else if (index == 0) FirstOrUpsellBundle.instance else NoneBundle.instance
            val bundlesData = loadGroupBundles(
                groupId = bundleGroup.groupId,
                bundles = bundleGroups,
                bundleSelector = selector,
            )
            BundleGroupItem(
                bundleGroup.groupId,
                bundleGroup.groupName,
                false,
                bundlesData,
                bundlesData.bundles.any { it.isSelected },
            )
        }

        // The first group holding a selection becomes the active tab, falling back to index 0;
        // with no groups at all the first call below throws.
        val selectedTabIndex = allBundleGroups.indexOfFirst { it.hasSelectedBundle }.takeUnless { it == -1 } ?: 0
        val groupsWithSelectedTab = allBundleGroups.mapIndexed { index, item -> item.copy(isSelected = index == selectedTabIndex) }
        val selectedBundleData = groupsWithSelectedTab.first { bundleGroupItem ->
            bundleGroupItem.isSelected
        }
        
        // Pairs every item with its group id so the upsell bundle and the selection can be
        // compared across groups.
        val upsellBundleItems = groupsWithSelectedTab.map { group ->
            group.bundlesData.bundles.map { bundle -> Pair(group.id, bundle) }
        }.flatten()
        // Only items flagged in loadGroupBundles count, so this is null while upsell is disabled.
        val upsellBundle = upsellBundleItems.firstOrNull { it.second.isUpsellBundle }
        
        // If several groups hold a selection, the last one wins. With no selection the group id is
        // empty and no tile is built.
        val selectedBundle = upsellBundleItems.findLast { it.second.isSelected }
        val selectedBundleGroup = selectedBundle?.first.orEmpty()

        return BundlesStepData(
            ValidationState.InitialOrError,
            groupsWithSelectedTab,
            selectedBundleData.bundlesData,
            if (upsellBundle != null && selectedBundle != null) {
                buildUpsellTile(
                    upsellBundle = upsellBundle.second,
                    upsellBundleGroupId = upsellBundle.first,
                    selectedBundleGroupId = selectedBundleGroup,
                    selectedBundle = selectedBundle.second,
                )
            } else {
                null
            },
        ).also {
            // Reports the active tab's selected bundle as a click once the state is built; nothing
            // is sent when that tab has no selection.
            scope.launchWithCallbacks(
                block = {
                    selectedBundleData.bundlesData.bundles.firstOrNull { bundle -> bundle.isSelected }?.let { bundle ->
                        trackClick(product, bundle)
                    }
                },
            )
        }
    }

    /**
     * Creates the upgrade upsell bundle tile view state. Returns null when the bundles are in different groups,
     * one of them has no discounted price, or the calculation fails.
     */
    private fun buildUpsellTile(
        upsellBundle: BundleItem,
        upsellBundleGroupId: String,
        selectedBundleGroupId: String,
        selectedBundle: BundleItem,
    ): UpsellBundleViewState? {
        // Any exception from the arithmetic or from intValueExact is logged below and results in
        // no tile.
        try {
            // no upgrade message when bundle groups are different
            if (upsellBundle == selectedBundle || upsellBundleGroupId != selectedBundleGroupId) return null

            // no upgrade message when a bundle has no discounted price
            val upsellBundlePrice = upsellBundle.bundlePrice.discountedPrice() ?: return null
            val selectedBundlePrice = selectedBundle.bundlePrice.discountedPrice() ?: return null
            // Either percentage may be null; then showDiscountPercent is false and the tile
            // carries no discount percent.
            val upsellDiscountPercent = upsellBundle.bundlePrice.discountPercentageOrNull()
            val selectedDiscountPercent = selectedBundle.bundlePrice.discountPercentageOrNull()

            // calculations
            val upsellBundleItemPrice = upsellBundlePrice.divideScaled(BigDecimal(upsellBundle.quantityOfItemsInsideBundle))
            val selectedBundleItemPrice = selectedBundlePrice.divideScaled(BigDecimal(selectedBundle.quantityOfItemsInsideBundle))
            // Example: an upsell of 10 items at 50 gives 5 per item and a selected bundle of 2
            // items at 20 gives 10 per item, so (10 - 5) / 5 * 100 = 100, rounded half up to an
            // int.
            val moreUnitPercent = selectedBundleItemPrice.minus(upsellBundleItemPrice)
                .divideScaled(upsellBundleItemPrice).multiply(BigDecimal(100))

            // the discount percent is only shown when the upsell bundle has the bigger discount
            val showDiscountPercent =
                upsellDiscountPercent != null &&
                    selectedDiscountPercent != null &&
                    upsellDiscountPercent > selectedDiscountPercent
            // The tile holds an unselected copy of the upsell item, visible only when the selected
            // bundle costs no more than the upsell bundle.
            val upsellMessage = UpsellBundleViewState(
                upsellBundle.copy(isSelected = false, isVisible = isCheaperThan(selectedBundle, upsellBundle)),
                moreUnitPercent.setScale(0, RoundingMode.HALF_UP).intValueExact(),
                upsellDiscountPercent
                    ?.takeIf { showDiscountPercent }
                    ?.setScale(0, RoundingMode.HALF_UP)
                    ?.intValueExact(),
            )

            // analytics for the shown upsell tile
            scope.launchWithCallbacks { BundleTileShownTracker(sendUpsellBundleTileShownEventUseCase, screenName).track() }

            return upsellMessage
        } catch (throwable: Throwable) {
            CrashLogger.logError(throwable)
        }
        return null
    }

    /** True when [bundle] is another bundle whose price is not higher than the price of [other]. */
    private fun isCheaperThan(bundle: BundleItem?, other: BundleItem): Boolean {
        // A null bundle or one with the same id never counts. FreeProductPrice is treated as zero,
        // and a missing discounted price on either side makes the result false.
        if (bundle == null || bundle.id == other.id) return false
        val otherPrice = when (val price = other.bundlePrice) {
            is FreeProductPrice -> BigDecimal.ZERO
            else -> price.discountedPrice()
        }
        val bundlePrice = when (val price = bundle.bundlePrice) {
            is FreeProductPrice -> BigDecimal.ZERO
            else -> price.discountedPrice()
        }
        return otherPrice != null && bundlePrice != null && bundlePrice <= otherPrice
    }

    /**
     * Null before the first load or when the current state has no selection.
     */
    override fun currentBundle(): ProductBundle? {
        val bundleState = this.bundleState.value
        return bundleState?.let { findBundleInState(it) }
    }

    private fun findBundleInState(state: BundlesStepData?): ProductBundle? {
        // Group selections take priority; the upsell tile's item only counts when it is both
        // selected and visible.
        val selectedBundleId = state?.bundleGroupItems?.flatMap { it.bundlesData.bundles }?.firstOrNull { it.isSelected }?.id
            ?: state?.upsellBundleViewState?.takeIf { it.bundleItem.isSelected && it.bundleItem.isVisible }?.bundleItem?.id
        // Returns null when the id is absent from the loaded groups.
        return bundleGroups?.flatMap { it.bundles }?.firstOrNull { it.id == selectedBundleId }
    }

    private fun trackClick(product: Product, item: BundleItem) {
        // Skips tracking silently when the item is not among the loaded bundles.
        val bundle = bundleGroups?.flatMap { it.bundles }?.firstOrNull { it.id == item.id } ?: return
        productBundleClickedEventUseCase.track(screenName, product, bundle, EventName.ITEM)
    }

    /**
     * Falls back to the first bundle of the first loaded group and throws a NullPointerException
     * when nothing is loaded or that group is empty.
     */
    override fun findOrFirstBundle(state: BundlesStepData): ProductBundle {
        return findBundleInState(state)
            ?: bundleGroups?.getOrNull(0)?.bundles?.getOrNull(0)!!
    }

    override suspend fun loadBundles(product: Product, selectedBundleIdentifier: ProductIdentifier?) {
        // Read before any item is built, since loadGroupBundles and the BundleItem upsell flag
        // depend on it.
        upsellEnabled.set(isUpsellBundleEnabledUseCase.remoteConfigRepository.getConfig().isUpsellBundleEnabled)

        val groups = ArrayList(getProductBundleGroupsUseCase.loadProduct(product.id))
        // Keeps group order and names but drops bundles without fixedPrice, which can leave a
        // group empty.
        val bundleGroups = ArrayList(
            groups.map { group ->
                ProductBundleGroup(group.groupId, group.groupName, group.bundles.filter { it.fixedPrice })
            },
        )
        // Stored before the state is published, so id lookups match the new state.
        this.bundleGroups = bundleGroups
        bundleState.value = loadBundleGroups(product, bundleGroups, selectedBundleIdentifier)
    }

    override fun selectBundle(bundle: BundleItem, product: Product, isUpsellBundleSelected: Boolean) {
        // build state
        bundleState.update { state ->
            if (state == null) return@update null
            // The upsell item is located in the previous state before any selection changes.
            val allBundleItems = state.bundleGroupItems.flatMap { bundleGroupItem ->
                bundleGroupItem.bundlesData.bundles.map { bundleGroupItem.id to it }
            }
            val upsellBundle = allBundleItems.firstOrNull { it.second.isUpsellBundle }
            var selectedChange: Pair<String, BundleItem>? = null
            val updatedGroups = state.bundleGroupItems.map { group ->
                var hasSelectedBundle = false
                val updatedBundles = group.bundlesData.bundles.map { item ->
                    if (isUpsellBundleSelected) {
                        item.copy(isSelected = false)
                    } else {
                        val isNewSelection = item.id == bundle.id
                        if (isNewSelection) hasSelectedBundle = true
                        item.copy(isSelected = isNewSelection).also { newItem ->
                            if (isNewSelection) selectedChange = group.id to newItem
                        }
                    }
                }

                // Keeps the hidden count but resets the selected-hidden flag to false.
                val showSeeMoreButton = when (val seeMoreButtonState = group.bundlesData.seeMoreButtonState) {
                    is VisibleState -> VisibleState(seeMoreButtonState.hiddenBundlesCount, false)
                    else -> HiddenState.instance
                }

                // The active tab is left unchanged, so visibleBundlesData still follows that tab
                // even when the new selection lies in another group.
                group.copy(
                    bundlesData = BundlesData(
                        updatedBundles,
                        showSeeMoreButton,
                        group.bundlesData.showSeeLessButton,
                    ),
                    hasSelectedBundle = hasSelectedBundle,
                )
            }

            state.copy(
                bundleGroupItems = updatedGroups,
                visibleBundlesData = findSelectedGroup(updatedGroups),
                upsellBundleViewState = if (isUpsellBundleSelected) {
                    // Marks the existing tile's item selected; this is null when there was no
                    // tile, and currentBundle resolves the item only while it is visible.
                    state.upsellBundleViewState?.let {
                        UpsellBundleViewState(
                            it.bundleItem.copy(isSelected = true),
                            it.moreUnitPercent,
                            it.discountPercent,
                        )
                    }
                } else {
                    // Recomputed against the new selection; null when the chosen id matched no
                    // item or no upsell bundle exists.
                    selectedChange?.let { change ->
                        upsellBundle?.let {
                            buildUpsellTile(
                                upsellBundle = it.second,
                                upsellBundleGroupId = it.first,
                                selectedBundleGroupId = change.first,
                                selectedBundle = change.second,
                            )
                        }
                    }
                },
            )
        }
        // Saved even when the tile was chosen, so a later load selects this id through
        // savedBundleId.
        savedBundleId = bundle.id
        scope.launchWithCallbacks(
            block = {
                trackClick(product, bundle)
            },
        )
    }

    /**
     * Rebuilds visibility and buttons for one group from its current items; other groups and the
     * selection stay as they are.
     */
    override fun setSeeMoreState(groupId: String, isExpanded: Boolean) {
        bundleState.update { state ->
            if (state == null) return@update null
            val updatedGroups = state.bundleGroupItems.map { group ->
                if (group.id == groupId) {
                    group.copy(bundlesData = buildState(group.bundlesData.bundles, isExpanded))
                } else {
                    group
                }
            }

            state.copy(
                bundleGroupItems = updatedGroups,
                visibleBundlesData = findSelectedGroup(updatedGroups),
            )
        }
    }

    companion object {
        /**
         * Number of bundles shown per group before the See more button appears.
         */
        private const val DEFAULT_BUNDLES_SHOW_COUNT = 5
        private const val SAVED_BUNDLE_ID = "SAVED_BUNDLE_ID"
    }
}
