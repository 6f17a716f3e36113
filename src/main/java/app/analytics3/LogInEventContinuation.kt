/*
 * Sends a login event built only from the stored profile, with no screen or country data. A
 * missing profile gives an empty id and email, null names and phone, and an unverified email.
 */
package app.analytics3

import app.analytics.event.LoginEvent
import app.analytics.event.LoginWithTokenEventData

internal class LogInEventContinuation(
    private val tracker: Logger2
) {

    final suspend fun invokeSuspend() {
        val profile = tracker.profileRepository.getProfile()
        val params = LoginWithTokenEventData(
            profile?.firstName,
            profile?.lastName,
            profile?.id.orEmpty(),
            profile?.email.orEmpty(),
            profile?.phone,
            profile?.isEmailVerified ?: false
        )
        tracker.analyticsManager.track(LoginEvent(params))
    }
}
