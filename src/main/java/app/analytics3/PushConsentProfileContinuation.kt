/*
 * When invoked, pushes contact-consent flags to the analytics provider's user profile. The email
 * option sets MSG-email to true, the phone option sets both MSG-sms and MSG-whatsapp to true, and
 * any other option pushes nothing.
 */
package app.analytics3

import app.analytics.AnalyticsTracker
import app.analytics.event.ContactOption
import app.analytics.event.EmailOption
import app.analytics.event.PhoneOption
import kotlinx.coroutines.CoroutineScope

class PushConsentProfileContinuation(
    private val tracker: PushConsentTracker,
    private val consentType: ContactOption,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val analyticsManager = tracker.analyticsManager
        if (consentType == EmailOption.INSTANCE) {
            // The tracker's manager must be an AnalyticsTracker, or this cast throws. If the
            // provider yields null, the safe call skips the push.
            val api = (analyticsManager as AnalyticsTracker).cleverTapProvider.get()
            api?.pushProfile(
                mapOf(
                    Pair(
                        first = "MSG-email",
                        second = true,
                    ),
                ),
            )
        } else if (consentType == PhoneOption.INSTANCE) {
            val api = (analyticsManager as AnalyticsTracker).cleverTapProvider.get()
            api?.pushProfile(
                mapOf(
                    Pair(
                        first = "MSG-sms",
                        second = true,
                    ),
                    Pair(
                        first = "MSG-whatsapp",
                        second = true,
                    ),
                ),
            )
        }
    }
}
