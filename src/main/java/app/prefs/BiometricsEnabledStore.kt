/*
 * Persists one Long under a single key in secured shared preferences and supplies the clear, save
 * and load overrides for its base setting class. Every call first awaits the deferred preferences,
 * so each operation suspends until that instance is ready.
 */
package app.prefs

import app.core.AppDispatchers
import app.sync.SecuredSharedPreferences
import kotlinx.coroutines.Deferred

internal class BiometricsEnabledStore(
    dispatcherProvider: AppDispatchers,
    private val securedSharedPreferencesDeferred: Deferred<SecuredSharedPreferences>,
) : AbstractSerializableSetting<Long>(dispatcherProvider.secondary) {

    override suspend fun clearStorage() {
        securedSharedPreferencesDeferred.await().edit {
            remove("KEY_LAST_BIOMETRIC_LOGIN_SUGGESTION")
        }
    }

    /**
     * Saving -1 reads back as null in loadFromStorage, the same result as a cleared key.
     */
    override suspend fun saveToStorage(value: Long) {
        securedSharedPreferencesDeferred.await().edit {
            putLong("KEY_LAST_BIOMETRIC_LOGIN_SUGGESTION", value)
        }
    }

    // -1 marks a value that was never stored
    override suspend fun loadFromStorage(): Long? =
        securedSharedPreferencesDeferred.await().getLong("KEY_LAST_BIOMETRIC_LOGIN_SUGGESTION", -1L).let { value ->
            if (value == -1L) null else value
        }
}
