/*
 * Suspend lambda object that reads the profile, then reports payment initiation with the stored
 * product name, id, price and coupon code; the coroutine scope it receives is ignored.
 */
package app.analytics3

import app.analytics.event.ScreenName
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal

class PurchaseTrackingContinuation(
    private val tracker: PaymentInitiationTracker,
    private val screenName: ScreenName,
    private val productName: String,
    private val productId: String,
    private val price: BigDecimal,
    private val couponCode: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profile = tracker.profileRepository.getProfile()
        tracker.trackPaymentInitiation(screenName, profile, productName, productId, price, couponCode)
    }
}
