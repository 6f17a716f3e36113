/*
 * Suspend function object that captures one payment's screen, source, id, amount and currency.
 * When invoked, it fetches the current profile and passes it with those details to the tracker's
 * sendPaymentEvent.
 */
package app.analytics3

import app.analytics3.PaymentMethodsAnalyticsData as PaymentMethod
import app.analytics.event.ScreenName
import app.model.Profile
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

class ProfileSaveContinuation(
    private val tracker: PaymentAnalyticsTracker,
    private val screenName: ScreenName,
    private val source: PaymentMethod,
    private val paymentId: String,
    private val amount: BigDecimal,
    private val currencyCode: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The profile may be null and is forwarded as is.
        val profile: Profile? = tracker.profileRepository.fetchProfile()
        tracker.sendPaymentEvent(
            screenName,
            profile,
            source,
            paymentId,
            amount,
            currencyCode,
        )
    }
}
