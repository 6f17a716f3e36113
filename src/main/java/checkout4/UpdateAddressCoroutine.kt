/*
 * Adds the current bundle to favorites when favorite is true and removes it otherwise, keyed by
 * bundle and product id and name; throws if either model or field is null.
 */
package checkout4

import app.model.FavoriteBundle

internal suspend fun ProductBundleViewModel.updateAddress(
    favorite: Boolean,
) {
    val bundle = FavoriteBundle(
        bundleId = bundleInfo?.id!!,
        bundleName = bundleInfo?.name!!,
        productId = productBundle?.productId!!,
        productName = productBundle?.name!!,
    )
    if(favorite)
        productBundleInfoViewStateHelper.addToFavorites(bundle)
    else
        productBundleInfoViewStateHelper.removeFromFavorites(bundle)
}
