/*
 * Reports a saved-details update. It fetches the current profile from the tracker's repository and
 * forwards it with the stored screen, payment method, currency and amount.
 */
package app.analytics3

import app.analytics.event.ScreenName
import java.math.BigDecimal

internal class SavedDetailsTrackingContinuation(
    private val tracker: SavedDetailsTracker,
    private val profileScreen: ScreenName,
    private val country: PaymentMethodsAnalyticsData?,
    private val currency: String,
    private val value: BigDecimal,
    private val promoCode: String?
) {

    final suspend fun invokeSuspend() {
        // A null promo code is sent as an empty string, never as null.
        tracker.updateSavedDetails(
            lastScreen = profileScreen,
            profile = tracker.profileRepository.getProfile(),
            paymentMethod = country,
            currency = currency,
            value = value,
            codeValue = promoCode ?: ""
        )
    }
}
