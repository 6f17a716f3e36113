package app.analytics3

import app.analytics.event.ScreenName
import app.repository.ProfileApi
import java.math.BigDecimal

/**
 * Fetches the profile, then reports the selection; profileRepository must be a ProfileApi or the
 * cast throws.
 */
suspend fun PaymentAnalyticsTracker2.PaymentEventJob(
    screenName: ScreenName?,
    multiPaymentMethod: PaymentMethodsAnalyticsData,
    currencyCode: String,
    paymentFeeValue: BigDecimal,
    promoCode: String?
) {
    val profile = (profileRepository as ProfileApi).api.getProfile()
    trackPaymentSelection(
        screenName = screenName,
        profile = profile,
        paymentMethod = multiPaymentMethod,
        currencyCode = currencyCode,
        amount = paymentFeeValue,
        promoCode = promoCode
    )
}
