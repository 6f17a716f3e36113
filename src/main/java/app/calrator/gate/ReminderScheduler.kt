package app.calrator.gate

import app.model.SuggestionBase

/**
 * Local notifications and the push token (com.seltavan.shop.notifications.LocalNotificationHelper).
 * The application creates the channels at start, the messaging service shows pushes and registers
 * new tokens.
 */
interface ReminderScheduler {
    fun initChannels()

    suspend fun registerPushToken(notificationToken: String)

    fun showNotification(suggestion: SuggestionBase)
}
