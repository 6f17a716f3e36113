/*
 * Suspend function object that, when invoked in any coroutine scope, reports the stored item as
 * removed from favorites.
 */
package app.analytics3

import app.model.FavoriteBundle
import kotlinx.coroutines.CoroutineScope

class ProfileFetchContinuation(
    private val tracker: RemoveFromFavoritesTracker,
    private val item: FavoriteBundle,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.trackRemoveFromFavorites(item)
    }
}
