/*
 * Reports the click that starts a payment, sending one PaymentPayWithMethodClickedEvent for each
 * call of trackPaymentInitiation. The caller passes the screen, profile, payment type, currency,
 * total and promo code. The method adds the selected country from the region repository and sends
 * everything through the analytics manager. There is no launching helper here, so callers must
 * already be running in a coroutine.
 */
package app.analytics3

import app.analytics.AnalyticsManager
import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam.CURRENCY
import app.analytics.event.EventParam.PAYMENT_METHOD_ID
import app.analytics.event.EventParam.PROMO_CODE
import app.analytics.event.EventParam.VALUE
import app.analytics.event.GenericEventData
import app.analytics.event.PaymentPayWithMethodClickedEvent
import app.analytics.event.ScreenName
import app.coroutines.EmptyCoroutineScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import java.math.BigDecimal

/**
 * Tracks the click that initiates a payment with a payment method.
 */
class PaymentInitiationTracker(
    val applicationScope: EmptyCoroutineScope,
    val countryRepository: RegionRepository,
    val analyticsManager: AnalyticsManager,
    val profileRepository: ProfileRepository,
) {
    
    /**
     * Sends the initiate-payment event with payment method, currency, value and promo code.
     */
    suspend fun trackPaymentInitiation(
        location: ScreenName,
        account: Profile?,
        paymentType: String,
        currency: String,
        total: BigDecimal,
        promoCode: String,
    ) {
        // Read on every call. A null region gives a null country code, and a null profile does the
        // same for the account code, because no orEmpty is applied in this tracker.
        val country = countryRepository.getSelectedCountry()
        // The payment type string fills the PAYMENT_METHOD_ID key, and no availability entry is
        // sent. Total goes into the map as a BigDecimal. Unlike in the select trackers, total and
        // promoCode are non-null parameters here, so every map entry has a value.
        analyticsManager.track(
            PaymentPayWithMethodClickedEvent(
                GenericEventData(
                    DefaultAnalyticsParams(
                        EventCategory.GENERIC, 
                        EventName.INITIATE_PAYMENT, 
                        AnalyticsAction.CLICK,
                        location,
                        account?.countryCode,
                        country?.countryCode,
                        mapOf(
                            PAYMENT_METHOD_ID to paymentType,
                            CURRENCY to currency,
                            VALUE to total,
                            PROMO_CODE to promoCode
                        )
                    ),
                )
            )
        )
    }
}
