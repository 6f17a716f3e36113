/*
 * Coroutine body that loads the bundle for the stored identifier, keeps it as the selected bundle,
 * then publishes one unselected item per addon.
 */
package app.packageselection

import app.model.ProductAddon
import app.model.ProductBundle
import kotlinx.coroutines.CoroutineScope

class ItemListLoader(private val savedPresenter: PackageSelectionViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val bundle = savedPresenter.getBundleUseCase.load(savedPresenter.productBundleIdentifier) as ProductBundle
        savedPresenter.selectedBundle = bundle
        val selected = savedPresenter.selectedBundle!!
        // A missing addon list throws here; an empty list publishes an empty item list.
        val list = (selected.productAddons as List<ProductAddon>?)!!
        val items = list.map { addon ->
            val id = "${addon.subscriptionName}+${addon.subscriptionPeriod}"
            SubscriptionItem(
                id,
                addon.bouquetCode,
                addon.addonCode,
                addon.subscriptionName,
                addon.subscriptionPeriod,
                addon.totalPrice,
                selected.currencySymbol!!,
                false,
            )
        }
        savedPresenter.bundleState.value = items
    }
}
