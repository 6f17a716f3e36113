package app.payments

/** The push token repository; app.repository.PushTokenRegistrar implements it. */
interface NotificationsRepository {
    suspend fun syncToken(pushToken: String)

    suspend fun fetchStoredToken()
}
