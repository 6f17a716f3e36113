/*
 * Calls fetchStoredToken on the notifications repository and discards its result.
 */
package app.checkout

data class RefreshSessionJob(val owner: NotificationsDependencies) {
    suspend fun run () {
        owner
            .notificationsRepository
            .fetchStoredToken()
    }
}
