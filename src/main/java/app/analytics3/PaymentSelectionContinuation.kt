/*
 * Loads the profile through the tracker's repository, then hands it to trackPurchase with the
 * screen, payment method, promo code, amount and currency.
 */
package app.analytics3

import app.analytics.event.ScreenName
import java.math.BigDecimal

suspend fun runPaymentSelectionContinuation(
    tracker: PaymentEventTracker2,
    screenName: ScreenName,
    paymentMethod: PaymentMethodsAnalyticsData,
    promoCode: String?,
    amount: BigDecimal?,
    currency: String?,
) {
    val profile = tracker.profileRepository.getProfile()
    tracker.trackPurchase(screenName, profile, paymentMethod, promoCode, amount, currency)
}
