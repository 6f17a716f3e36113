/*
 * Fetches the profile through the receiver's profileRepository, then passes it and every other
 * argument unchanged to trackPaymentEventForProfile.
 */
package app.analytics3

import app.analytics3.PaymentMethodsAnalyticsData as PaymentMethod
import app.analytics.event.ScreenName
import java.math.BigDecimal

suspend fun PaymentEventTracker.trackProductPrice(
    newScreen: ScreenName?,
    paymentSource: PaymentMethod?,
    productId: String,
    price: BigDecimal,
    currency: String
) {
    val profile = profileRepository.getProfile()
    trackPaymentEventForProfile(newScreen, profile, paymentSource, productId, price, currency)
}
