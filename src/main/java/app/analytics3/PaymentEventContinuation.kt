/*
 * Holds the arguments of an enter-details payment event so they can be sent later. execute fetches
 * the profile from the owner's repository, then passes it with the stored method, currency, value
 * and promo code to trackEnterDetails.
 */
package app.analytics3

import app.analytics3.PaymentMethodsAnalyticsData as PaymentMethod
import app.analytics.event.ScreenName
import java.math.BigDecimal

private class PaymentEventContinuation internal constructor(
    private val owner: EnterDetailsTracker,
    private val screenName: ScreenName,
    private val paymentMethod: PaymentMethod,
    private val currency: String,
    private val value: BigDecimal,
    private val promoCode: String?
)
{
    suspend fun execute() {
        val profile = owner.profileRepository.fetchProfile()
        owner.trackEnterDetails(screenName, profile, paymentMethod, currency, value, promoCode)
    }
}
