package app.preview

import app.model.ItemId
import com.bumptech.glide.d_2

internal suspend fun ProductBundleViewModel.imageLoadCoroutine() {
    // The product id comes from the loaded bundle, so the bundle must load first.
    val bundle = getBundleUseCase.load(productBundleIdentifier)
    val product = getProductUseCase.fetchProduct(ItemId(bundle.productId), cacheAsFallback = false)
    val result = d_2.c2(bundleNavigationHelper, product, bundle, bundleId)
    eventFlow.tryEmit(ChannelDto(result))
}
