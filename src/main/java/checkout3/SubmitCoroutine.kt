package checkout3

import kotlinx.coroutines.CoroutineScope
import app.model.FavoriteBundle

/**
 * Builds a favourite from the loaded bundle and product. forceRefresh true adds it and false
 * removes it.
 */
class SubmitCoroutine(
    private val state: ProductBundleViewModel,
    private val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws if bundle, product or their ids and names are null.
        val merchantId = state.bundle?.id!!
        val merchantName = state.bundle?.name!!
        val bundleId = state.product?.id!!
        val bundleName = state.product?.name!!
        val favBundle = FavoriteBundle(merchantId, merchantName, bundleId, bundleName)

        if (forceRefresh) {
            state.favoritesDelegate.add(favBundle)
        } else {
            state.favoritesDelegate.remove(favBundle)
        }
    }

}
