/*
 * Holds the arguments of an update-saved-details payment event so they can be sent later. execute
 * fetches the profile from the owner's repository, then passes it with the stored method,
 * currency, value and promo code to trackUpdateSavedDetails.
 */
package app.analytics3

import app.analytics3.PaymentMethodsAnalyticsData as PaymentMethod
import app.analytics.event.ScreenName
import java.math.BigDecimal

private class PurchaseEventContinuation internal constructor(
    private val owner: UpdateSavedDetailsTracker,
    private val screenName: ScreenName,
    private val paymentMethod: PaymentMethod,
    private val currency: String,
    private val value: BigDecimal,
    private val promoCode: String?
)
{
    suspend fun execute() {
        val profile = owner.profileRepository.fetchProfile()
        owner.trackUpdateSavedDetails(screenName, profile, paymentMethod, currency, value, promoCode)
    }
}
