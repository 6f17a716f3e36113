/*
 * Holds two editor lambdas: one puts null for the theme mode key, and the other removes the order
 * reference key.
 */
package app.prefs

import android.content.SharedPreferences

internal object ThemeOrderEditActions {

    val clearThemeMode: (SharedPreferences.Editor) -> Unit = { editor: SharedPreferences.Editor ->
        editor.putString("THEME_MODE_KEY", null)
    }

    val clearOrderReference: (SharedPreferences.Editor) -> Unit = { editor: SharedPreferences.Editor ->
        editor.remove("order_reference")
    }
}
