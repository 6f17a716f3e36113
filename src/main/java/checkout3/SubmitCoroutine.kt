/*
 * Adds the cached bundle to favourites when forceRefresh is true, and removes it when false.
 */
package checkout3

import kotlinx.coroutines.CoroutineScope
import app.model.FavoriteBundle

internal class SubmitCoroutine(
    private val state: ProductBundleViewModel,
    private val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // All four cached ids and names must be present; any null throws before the helper is
        // called.
        val merchantId = state.cachedPriceDetails?.id!!
        val merchantName = state.cachedPriceDetails?.name!!
        val bundleId = state.cachedBundleDetails?.id!!
        val bundleName = state.cachedBundleDetails?.name!!
        val favBundle = FavoriteBundle(merchantId, merchantName, bundleId, bundleName)

        if (forceRefresh) {
            state.productBundleInfoViewStateHelper.addToFavorites(favBundle)
        } else {
            state.productBundleInfoViewStateHelper.removeFromFavorites(favBundle)
        }
    }

}
