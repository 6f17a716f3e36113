/*
 * Replaces one product's row in the loaded list with that product's bundle items, rebuilt with the
 * given flag, and republishes the list.
 */
package app.priletia

internal suspend fun removeItemCoroutine(
  loadedState: Loaded,
  viewModel: PrileTiaViewModel,
  key: String,
  flag: Boolean,
) {
  val current = loadedState.items
  // The index is found before filtering so the new items land where the row stood: a row at index
  // 3 yields bundle items starting at 3.
  val index = current.indexOfFirst { it is ProductListItem && it.productId == key }
  val updated = current.filterNot { it is ProductListItem && it.productId == key }.toMutableList()
  // Relies on both caches set while building the screen content.
  val productKey = viewModel.cachedPages.keys.first { it.id == key }
  val product = viewModel.cachedPages[productKey]!!
  val bundles = viewModel.cachedBundles!!.bundles!!
  val newItems = viewModel.buildProductBundleItems(bundles, productKey, product, flag)
        updated.addAll(index, newItems)
        // Retries until the swap succeeds; a state that is no longer Loaded is written back
        // unchanged.
        do {
          val prev = viewModel.selectedBundleState.value
          val next = if (prev is Loaded) Loaded(updated) else prev
        } while (!viewModel.selectedBundleState.compareAndSet(prev, next))
}
