/*
 * Stores the selected country code as a string in the public preferences under one key, which the
 * three overrides read, write and remove.
 */
package app.prefs

import app.core.AppDispatchers
import app.sync.PublicSharedPreferences

class CountryPreferencesDataSource(
    dispatcherProvider: AppDispatchers,
    private val publicSharedPreferences: PublicSharedPreferences,
) : SelectedCountryCodeCache(dispatcherProvider.secondary) {

    /**
     * A stored blank string, such as only spaces, loads as null, the same as a missing key.
     */
    override suspend fun loadFromStorage(): String? =
        publicSharedPreferences.getString("SELECTED_COUNTRY_CODE_KEY")?.takeIf { it.isNotBlank() }

    override suspend fun saveToStorage(value: String?) {
        publicSharedPreferences.edit { putString("SELECTED_COUNTRY_CODE_KEY", value) }
    }

    override suspend fun clearStorage() {
        publicSharedPreferences.edit { remove("SELECTED_COUNTRY_CODE_KEY") }
    }
}
