/*
 * Stores a single Long under one public shared-preferences key and reads it back as null when the
 * key is absent.
 */
package app.prefs

import app.core.AppDispatchers
import app.sync.PublicSharedPreferences

internal class LastAppRatingPromptStore(
    dispatcherProvider: AppDispatchers,
    private val publicSharedPreferences: PublicSharedPreferences,
) : AbstractOptionSetting<Long>(dispatcherProvider.secondary) {

    override suspend fun clearStorage() {
        publicSharedPreferences.edit {
            remove("LAST_APP_RATING_PROMPT_DISPLAYED")
        }
    }

    /**
     * Saving -1 reads back as null, because load treats that value as never stored.
     */
    override suspend fun saveToStorage(value: Long) {
        publicSharedPreferences.edit {
            putLong("LAST_APP_RATING_PROMPT_DISPLAYED", value)
        }
    }

    // -1 marks a value that was never stored
    override suspend fun loadFromStorage(): Long? =
        publicSharedPreferences.getLong("LAST_APP_RATING_PROMPT_DISPLAYED", -1L).let { value ->
            if (value == -1L) null else value
        }
}
