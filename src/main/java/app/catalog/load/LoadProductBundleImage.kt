/*
 * Fetches the product for the bundle's product id, finds the matching bundle among those already
 * loaded, stores it as selected, then emits a checkout payload as a navigation event.
 */
package app.catalog.load

import app.bundle2.CommonBundleInfo
import app.model.Defaults
import app.model.Product

suspend fun ShopViewModel.loadProductBundleImage(bundle: CommonBundleInfo) {
    val product = getProductUseCase.fetchProduct(Defaults.productIdentifier(bundle.productId), false) as Product

    // first throws if productBundles holds no bundle with this id, for example before
    // startCatalogRefresh has filled it.
    val selectedBundle = productBundles.first { element -> element.id == bundle.bundleId }
    storeSelectedBundleUseCase.refreshProduct(selectedBundle)

    val payload = bundleNavigationHelper.createCheckout(product, selectedBundle, null, null)
    sendViewEvent(Bundle2(payload))
}
