/*
 * Starts a single load from storage when nothing is cached yet.
 */
package app.prefs

internal suspend fun CachedStorage<*>.startFetch() {
    // getAndSet clears the flag atomically, so only the first caller that sees it true can load.
    if (initialized.getAndSet(false) && cache.value == null) {
        loadCachedValue()
    }
}
