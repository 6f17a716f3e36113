/*
 * Suspend lambda object that reads the profile, then records a payment method selection with the
 * stored screen, source data, currency, value and a non-null promo code.
 */
package app.analytics3

import app.analytics.event.ScreenName
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal

class PurchaseEventContinuation2(
    private val tracker: PaymentMethodSelectTracker,
    private val screenName: ScreenName,
    private val sourceData: PaymentMethodsAnalyticsData,
    private val currency: String,
    private val value: BigDecimal,
    private val promoCode: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The tracker's profileRepository must be visible from this class for this call to compile.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val profile = tracker.profileRepository.getProfile()
        tracker.trackPaymentMethodSelection(screenName, profile, sourceData, currency, value, promoCode)
    }
}
