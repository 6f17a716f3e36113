package app.repository

import app.prefs.AbstractSettingAction

/** The language the user chose, null until one is stored. */
suspend fun AbstractSettingAction.getStoredLanguage(): String? = getCachedValue() as String?
