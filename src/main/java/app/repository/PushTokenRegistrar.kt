/*
 * Sends a push token to the backend, CleverTap and Freshchat, either a new token after caching it
 * or the one already cached.
 */
package app.repository

import api.PushTokenApi
import app.analytics2.CleverTapManager
import app.network.dto.UpdatePushTokenRequestBodyDto
import app.payments.NotificationsRepository
import app.prefs.PushTokenCache
import app.calrator.gate.FreshChatManager
import logging.CrashLogger

class PushTokenRegistrar(
    private val deviceService: PushTokenApi,
    private val pushTokenCache: PushTokenCache,
    private val clevertapAnalyticsProvider: CleverTapManager,
    private val freshChatManager: FreshChatManager,
) : NotificationsRepository {

    suspend fun registerToken(pushToken: String) {
        // Each target has its own runCatching, so a failure in one is only logged and the others
        // still receive the token.
        runCatching {
            deviceService.updatePushToken(UpdatePushTokenRequestBodyDto(pushToken = pushToken))
        }.onFailure { CrashLogger.logger.d(it) }
        runCatching {
            // If getCleverTapApi returns null, this step is skipped without error.
            clevertapAnalyticsProvider.getCleverTapApi()?.pushFcmRegistrationId(pushToken, true)
        }.onFailure { CrashLogger.logger.d(it) }
        runCatching {
            freshChatManager.setPushToken(pushToken)
        }.onFailure { CrashLogger.logger.d(it) }
    }

    override suspend fun syncToken(pushToken: String) {
        // Cached before registering, so the token is kept even if every registration fails.
        pushTokenCache.setToken(pushToken)
        registerToken(pushToken)
    }

    override suspend fun fetchStoredToken() {
        // With no cached token, nothing is sent.
        val storedToken = pushTokenCache.getToken() ?: return
        registerToken(storedToken)
    }
}
