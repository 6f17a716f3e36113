/*
 * Handles a bundle tap: it finds the product and bundle in the cached pages, stores the selection,
 * builds the checkout route, tracks the click, then sends a navigation view event.
 */
package app.priletia

import app.analytics.event.EventName
import app.bundle2.CommonBundleInfo

internal suspend fun selectItemCoroutine(viewModel: PrileTiaViewModel, info: CommonBundleInfo) {
  val key = info.productId
  // first throws if no cached product or bundle matches the given ids.
  val productKey = viewModel.cachedPages.keys.first { it.id == key }
  val selectedBundle = viewModel.cachedPages[productKey]!!.first { it.id == info.bundleId }
  viewModel.storeSelectedBundleUseCase.refreshProduct(selectedBundle)
  val nextRoute = viewModel.bundleNavigationHelper.createCheckout(productKey, selectedBundle, null, null)
  viewModel.productBundleClickedEventUseCase.track(viewModel.pageState, productKey, selectedBundle, EventName.ITEM)
  viewModel.sendViewEvent(Bundle2(nextRoute))
}
