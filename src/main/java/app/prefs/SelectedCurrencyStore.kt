/*
 * Keeps the chosen currency code as a plain string under one preferences key, for a base handler
 * running on the secondary dispatcher.
 */
package app.prefs

import app.core.AppDispatchers
import app.sync.PublicSharedPreferences

class SelectedCurrencyStore(
    dispatchers: AppDispatchers,
    private val preferences: PublicSharedPreferences
) : BaseSecondaryHandler<String?>(dispatchers.secondary) {

    override suspend fun saveToStorage(value: String?) {
        preferences.edit { putString("SELECTED_CURRENCY_CODE_KEY", value) }
    }

    override suspend fun loadFromStorage(): String? {
        // A stored blank string reads back as null, the same as a missing key.
        return preferences.getString("SELECTED_CURRENCY_CODE_KEY")?.takeIf { it.isNotBlank() }
    }

    override suspend fun clearStorage() {
        preferences.edit { remove("SELECTED_CURRENCY_CODE_KEY") }
    }
}
