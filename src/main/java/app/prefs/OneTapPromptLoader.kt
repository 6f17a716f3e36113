/*
 * Loads the one-tap prompt value from the store, and the scope argument goes unused.
 */
package app.prefs

import kotlinx.coroutines.CoroutineScope

class OneTapPromptLoader(
    private val promptStore: CachedStorage<*>
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? = promptStore.load()
}
