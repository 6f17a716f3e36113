package app.analytics3

import app.analytics.AnalyticsManager
import app.payments.ProfileRepository

/** The login-with-token event use case: tracks the login of a session restored at start. */
class Logger2(
    val profileRepository: ProfileRepository,
    val analyticsManager: AnalyticsManager,
) {
    suspend fun track() = LogInEventContinuation(this).invokeSuspend()
}
