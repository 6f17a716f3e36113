package app.priletia

import app.analytics.event.EventName
import app.bundle2.CommonBundleInfo

internal suspend fun selectItemCoroutine(viewModel: ShopViewModel, info: CommonBundleInfo) {
  val key = info.productId
  // Throws NoSuchElementException unless cachedPages already holds this product, so the page must
  // be loaded first.
  val productKey = viewModel.cachedPages.keys.first { it.productId == key }
  // Throws if the bundle id is not among that product's cached bundles.
  val selectedBundle = viewModel.cachedPages[productKey]!!.first { it.id == info.bundleId }
  viewModel.storeSelectedBundleUseCase.refreshProduct(selectedBundle)
  val nextRoute = com.bumptech.glide.d_2.c2(viewModel.bundleNavigationHelper, productKey, selectedBundle, null)
  viewModel.productBundleClickedEventUseCase.track(viewModel.pageState, productKey, selectedBundle, EventName.ITEM)
  viewModel.eventFlow.post(Bundle2(nextRoute))
}
