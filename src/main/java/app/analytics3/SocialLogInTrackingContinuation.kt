/*
 * Removes the stored favorite product through the given removal tracker when invoked.
 */
package app.analytics3

import app.model.FavoriteProduct

internal class SocialLogInTrackingContinuation(
    private val tracker: RemoveFromFavoritesTracker2,
    private val favorite: FavoriteProduct
) {

    final suspend fun invokeSuspend() {
        tracker.removeFromFavorites(favorite)
    }
}
