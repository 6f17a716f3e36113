/*
 * A private suspend extension reads the tracker's current profile, then forwards it with the
 * screen, method list, currency, amount and promo code to sendPaymentMethodsViewed.
 */
package app.analytics3

import app.analytics.event.ScreenName
import java.math.BigDecimal

private suspend fun PaymentMethodTracker.sendPaymentMethodsEventWithProfile(
    screenName: ScreenName,
    extraParams: List<PaymentMethodsAnalyticsData>,
    currency: String,
    amount: BigDecimal,
    promoCode: String
) {
    val currentProfile = profileRepository.getProfile()
    sendPaymentMethodsViewed(screenName, currentProfile, extraParams, currency, amount, promoCode)
}
