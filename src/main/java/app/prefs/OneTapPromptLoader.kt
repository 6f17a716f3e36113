package app.prefs

import kotlinx.coroutines.CoroutineScope

class OneTapPromptLoader(
    private val promptStore: StorageHandler<*>
) {

    /**
     * Returns whatever the store loads, including null when nothing is stored.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? = promptStore.loadFromStorage()
}
