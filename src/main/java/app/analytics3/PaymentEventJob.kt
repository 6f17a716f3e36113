/*
 * Loads the current profile and forwards it, together with the payment details, to
 * trackPaymentSelection on PaymentAnalyticsTracker2, passing currencyCode as currency and
 * paymentFeeValue as amount.
 */
package app.analytics3

import app.analytics.event.ScreenName
import java.math.BigDecimal

suspend fun PaymentAnalyticsTracker2.PaymentEventJob(
    screenName: ScreenName,
    multiPaymentMethod: PaymentMethodsAnalyticsData,
    currencyCode: String,
    paymentFeeValue: BigDecimal,
    promoCode: String?
) {
    val profile = profileRepository.getProfile()
    trackPaymentSelection(
        screenName = screenName,
        profile = profile,
        paymentMethod = multiPaymentMethod,
        currency = currencyCode,
        amount = paymentFeeValue,
        promoCode = promoCode
    )
}
