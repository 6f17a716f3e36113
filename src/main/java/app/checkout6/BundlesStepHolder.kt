/*
 * Declares what the checkout needs from its bundles step and gives the bundle state types copy
 * helpers. Each helper rebuilds its object through the constructor and passes the current value
 * for every field it does not name. A caller can therefore change selection, visibility or the
 * visible bundle list without restating ids, names, prices or badges.
 */
package app.checkout6

import app.model.Product
import app.model.ProductBundle
import app.model.ProductIdentifier
import androidx.lifecycle.SavedStateHandle
import app.analytics.event.ScreenName
import kotlinx.coroutines.CoroutineScope

/** The bundles step of the one-page checkout, as BundleListViewModel holds it. */
interface BundlesStepHolder {
    fun init(scope: CoroutineScope, savedStateHandle: SavedStateHandle, screenName: ScreenName)
    /**
     * The result may be null here, unlike findOrFirstBundle, which takes the step data explicitly
     * and must return a bundle.
     */
    fun currentBundle(): ProductBundle?
    fun findOrFirstBundle(state: BundlesStepData): ProductBundle
    suspend fun loadBundles(product: Product, selectedBundleIdentifier: ProductIdentifier?)
    fun selectBundle(bundle: BundleItem, product: Product, isUpsellBundleSelected: Boolean)
    fun setSeeMoreState(groupId: String, isExpanded: Boolean)
}

// Kotlin's data-class copies of the step's Java items, for the fields the step changes.
fun BundleItem.copy(isSelected: Boolean = this.isSelected, isVisible: Boolean = this.isVisible) =
    BundleItem(id, name, imageUrl, isSelected, isVisible, bundlePrice, isOutOfStock, promoBadge, primaryBadge, isUpsellBundle, quantityOfItemsInsideBundle, bundleUnitSymbol)

fun BundleGroupItem.copy(isSelected: Boolean = this.isSelected, bundlesData: BundlesData = this.bundlesData, hasSelectedBundle: Boolean = this.hasSelectedBundle) =
    BundleGroupItem(id, name, isSelected, bundlesData, hasSelectedBundle)

/**
 * Passing null for upsellBundleViewState clears it, while leaving the argument out keeps the
 * current one, because the default is the field itself; stepValidationState is always kept.
 */
fun BundlesStepData.copy(
    bundleGroupItems: List<BundleGroupItem> = this.bundleGroupItems,
    visibleBundlesData: BundlesData = this.visibleBundlesData,
    upsellBundleViewState: app.checkout7.UpsellBundleViewState? = this.upsellBundleViewState,
) = BundlesStepData(stepValidationState, bundleGroupItems, visibleBundlesData, upsellBundleViewState)
