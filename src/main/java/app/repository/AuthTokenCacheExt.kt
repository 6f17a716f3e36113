package app.repository

import app.prefs.AbstractTokenSettingBase

/** The session token the shop's API answered the sign-in with (app.prefs.AuthTokenSetting). */
internal suspend fun AbstractTokenSettingBase.loadToken(): String? = loadCachedValue() as String?

internal suspend fun AbstractTokenSettingBase.saveToken(token: String) = setCachedValue(token)

internal suspend fun AbstractTokenSettingBase.clearToken() = clearCache()

/** The language the customer chose (app.prefs.LanguageSettingAction), null when none is stored. */
internal suspend fun app.prefs.AbstractSettingAction.getStoredLanguage(): String? = loadCachedValue() as String?
