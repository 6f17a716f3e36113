package app.payments

/** The device's push token on the server (app.repository.PushTokenRegistrar). */
interface NotificationsRepository {
    suspend fun syncToken(pushToken: String)

    suspend fun fetchStoredToken()
}
