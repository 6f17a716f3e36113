/*
 * Suspend lambda object that loads the profile from the tracker's repository and then records a
 * payment group selection with the stored screen, source data, currency, value and promo code.
 */
package app.analytics3

import app.analytics.event.ScreenName
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal

class CartRemovalContinuation(
    private val tracker: PaymentGroupSelectTracker,
    private val screenName: ScreenName,
    private val sourceData: PaymentMethodsAnalyticsData,
    private val currency: String,
    private val value: BigDecimal,
    private val promoCode: String?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the work is just the two sequential suspend calls.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val profile = tracker.profileRepository.getProfile()
        tracker.trackPaymentGroupSelection(screenName, profile, sourceData, currency, value, promoCode)
    }
}
