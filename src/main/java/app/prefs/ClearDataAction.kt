/*
 * Exposes the owner's clearCache as a suspending callable, so callers simply run action().
 */
package app.prefs

class ClearDataAction(private val owner: CachedStorage<*>) {
    suspend operator fun invoke() = owner.clearCache()
}
