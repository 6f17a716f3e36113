/*
 * Saves any value through a CachedStorage<Any> by passing it to saveToStorage.
 */
package app.prefs

internal suspend fun CachedStorage<Any>.saveContinuation(save: Any) {
    saveToStorage(save)
}
