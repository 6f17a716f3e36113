/*
 * Persists a ThemeMode as its mode string in public shared preferences and maps the string back to
 * the matching enum entry on load.
 */
package app.prefs

import app.core.AppDispatchers
import app.model.ThemeMode
import app.sync.PublicSharedPreferences

internal class ThemeModeStore(
    dispatcherProvider: AppDispatchers,
    private val publicSharedPreferences: PublicSharedPreferences,
) : AbstractCacheSetting<ThemeMode>(dispatcherProvider.secondary) {

    override suspend fun clearStorage() {
        publicSharedPreferences.edit {
            remove("THEME_MODE_KEY")
        }
    }

    override suspend fun saveToStorage(value: ThemeMode) {
        publicSharedPreferences.edit {
            putString("THEME_MODE_KEY", value.mode)
        }
    }

    /**
     * A stored string that matches no entry's mode gives null, the same result as an absent key.
     */
    override suspend fun loadFromStorage(): ThemeMode? =
        publicSharedPreferences.getString("THEME_MODE_KEY")?.let { themeModeValue ->
            enumValues<ThemeMode>().firstOrNull { it.mode == themeModeValue }
        }
}
