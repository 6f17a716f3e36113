package app.preview

import app.model.ItemId
import app.model.Product
import app.model.ProductBundle

internal suspend fun ProductBundleViewModel.imageLoadCoroutine() {
    // The product id comes from the loaded bundle, so the bundle must load first.
    val bundle = getBundleUseCase.load(productBundleIdentifier) as ProductBundle
    val product = getProductUseCase.fetchProduct(ItemId(bundle.productId), false) as Product
    // The link's recipient goes to the checkout the bundle opens.
    val result = bundleNavigationHelper.createCheckout(product, bundle, bundleId, null)
    sendViewEvent(BundleDestination(result))
}
