package app.catalog.load

import app.bundle2.CommonBundleInfo
import app.model.Defaults
import app.model.Product
import com.bumptech.glide.c2

suspend fun ShopViewModel.loadProductBundleImage(bundle: CommonBundleInfo) {
    val product: Product = getProductUseCase.fetchProduct(Defaults.productIdentifier(bundle.productId), false)

    // first throws NoSuchElementException when no loaded bundle has this bundleId, so
    // productBundles must already contain it.
    val selectedBundle = productBundles.first { element -> element.id == bundle.bundleId }
    storeSelectedBundleUseCase.refreshProduct(selectedBundle)

    val payload = bundleNavigationHelper.c2(product, selectedBundle, null)
    eventFlow.emitEvent(Bundle2(payload))
}
