package app.repository

import app.prefs.AbstractTokenSettingBase

/** The session token the shop's API answered the sign-in with (app.prefs.AuthTokenSetting). */
internal suspend fun AbstractTokenSettingBase.loadToken(): String? = loadCachedValue() as String?

internal suspend fun AbstractTokenSettingBase.saveToken(token: String) = setCachedValue(token)

internal suspend fun AbstractTokenSettingBase.clearToken() = clearCache()
