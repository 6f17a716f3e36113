/*
 * Switches the app language by setting the layout direction (RTL only for "ar", LTR for any other
 * code), saving the direction in shared preferences, pausing 500 ms and only then publishing the
 * new locale.
 */
package app.settings3

import androidx.core.content.edit
import app.help.LayoutDirection
import app.help.LayoutDirectionReader
import app.help.LocaleHolder
import app.startup.AppActions
import kotlinx.coroutines.delay

class LanguageSettings(
    private val languageChangeHelper: LocaleHolder,
    private val layoutDirectionHelper: LayoutDirectionReader,
) : AppActions {

    override suspend fun changeLanguage(languageCode: String) {
        val direction =
            if (languageCode == "ar") LayoutDirection.RTL else LayoutDirection.LTR
        layoutDirectionHelper.layoutDirection.value = direction
        layoutDirectionHelper.preferences.sharedPreferences.edit {
            // Stored as the enum name, for example "RTL".
            this.putString(LayoutDirectionReader.LAYOUT_DIRECTION_KEY, direction.name)
        }

        delay(500)
        languageChangeHelper.defaultLocale.value = languageCode
    }
}
