/*
 * Suspend function object that, when invoked in any coroutine scope, reports the stored item as
 * added to favorites.
 */
package app.analytics3

import app.model.FavoriteBundle
import kotlinx.coroutines.CoroutineScope

class ProfileContinuation(
    private val tracker: AddToFavoritesTracker,
    private val item: FavoriteBundle,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.trackAddToFavorites(item)
    }
}
