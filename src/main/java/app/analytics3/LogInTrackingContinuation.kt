/*
 * Adds the stored favorite product through the given favorites tracker when invoked.
 */
package app.analytics3

import app.model.FavoriteProduct

internal class LogInTrackingContinuation(
    private val tracker: AddToFavoritesTracker2,
    private val favorite: FavoriteProduct
) {

    final suspend fun invokeSuspend() {
        tracker.addToFavorites(favorite)
    }
}
