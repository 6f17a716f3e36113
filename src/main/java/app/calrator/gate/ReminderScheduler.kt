package app.calrator.gate

import app.model.SuggestionBase

/**
 * Local notifications and the push token (com.seltavan.shop.notifications.LocalNotificationHelper):
 * the messaging service shows pushes and registers new tokens.
 */
interface ReminderScheduler {
    suspend fun registerPushToken(notificationToken: String)

    fun showNotification(suggestion: SuggestionBase)
}
