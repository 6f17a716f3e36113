/*
 * Persists one biometrics flag in the secured preferences, which arrive through a Deferred, so
 * each override first suspends until that store is ready.
 */
package app.prefs

import app.core.AppDispatchers
import app.sync.SecuredSharedPreferences
import kotlinx.coroutines.Deferred

class BiometricSettingsDataSource(
    dispatcherProvider: AppDispatchers,
    private val securedSharedPreferencesDeferred: Deferred<SecuredSharedPreferences>,
) : BaseCoroutineTask(dispatcherProvider.secondary) {

    /**
     * A missing key loads as false, so after clearStorage the flag reads as off.
     */
    override suspend fun loadFromStorage(): Boolean =
        securedSharedPreferencesDeferred.await().getBoolean("KEY_BIOMETRICS_ENABLED", false)

    override suspend fun saveToStorage(value: Boolean) {
        securedSharedPreferencesDeferred.await().edit { putBoolean("KEY_BIOMETRICS_ENABLED", value) }
    }

    override suspend fun clearStorage() {
        securedSharedPreferencesDeferred.await().edit { remove("KEY_BIOMETRICS_ENABLED") }
    }
}
