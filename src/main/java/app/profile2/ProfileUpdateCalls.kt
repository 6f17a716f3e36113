package app.profile2

import app.payments.NotificationsRepository

/** After sign-in the stored push token is sent again, now for the signed-in customer. */
suspend fun NotificationsRepository.refreshNotifications() = fetchStoredToken()
