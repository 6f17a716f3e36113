/*
 * Adds the selected bundle and product to favorites when forceSave is true, and otherwise removes
 * them; any null id or name throws.
 */
package app.checkout12

import app.model.FavoriteBundle

internal suspend fun ProductBundleViewModel.submitDraft(forceSave: Boolean) {
    val favorite = FavoriteBundle(
        selectedBundle!!.id!!,
        selectedBundle!!.name!!,
        pendingRequest!!.id!!,
        pendingRequest!!.name!!
    )
    if (forceSave) {
        productBundleInfoViewStateHelper.addToFavorites(favorite)
    } else {
        productBundleInfoViewStateHelper.removeFromFavorites(favorite)
    }
}
