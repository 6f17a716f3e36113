package app.analytics3

import app.analytics.event.ScreenName
import app.repository.ProfileApi
import java.math.BigDecimal

suspend fun PaymentMethodEventTracker.trackProductAction(
        newScreen: ScreenName?,
        paymentSource: PaymentMethod?,
        productId: String,
        price: BigDecimal,
        currency: String
    ) {
        // Throws ClassCastException unless profileRepository also implements ProfileApi. A null
        // profile is forwarded to trackPaymentMethodSelected unchanged.
        val profile = (profileRepository as ProfileApi).profileStore.getProfile()
        trackPaymentMethodSelected(newScreen, profile, paymentSource, productId, price, currency)
    }
