package app.analytics3

import app.analytics.event.ScreenName
import app.repository.ProfileApi
import java.math.BigDecimal

suspend fun PaymentEventTracker.trackProductPrice(
    newScreen: ScreenName?,
    paymentSource: PaymentMethod?,
    productId: String,
    price: BigDecimal,
    currency: String
) {
    // Requires profileRepository to implement ProfileApi. A null profile is forwarded as is.
    val profile = (profileRepository as ProfileApi).profileStore.getProfile()
    trackPaymentEventForProfile(newScreen, profile, paymentSource, productId, price, currency)
}
