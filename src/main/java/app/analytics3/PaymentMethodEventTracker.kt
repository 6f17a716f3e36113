/*
 * Reports a click on a payment method selection as one PaymentSelectMethodClickedEvent. The caller
 * must load and pass in the profile; trackPaymentMethodSelected looks up only the selected country
 * itself before calling track.
 */
package app.analytics3

import app.analytics.AnalyticsManager
import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData
import app.analytics.event.PaymentSelectMethodClickedEvent
import app.analytics.event.ScreenName
import app.coroutines.EmptyCoroutineScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import java.math.BigDecimal

class PaymentMethodEventTracker(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    internal val profileRepository: ProfileRepository,
) {

    /**
     * Every argument may be null. A null paymentMethod puts a null id and a null availability into
     * the map rather than throwing, and a null screen name, currency, amount or promo code is
     * passed through unchanged.
     */
    suspend fun trackPaymentMethodSelected(
        screenName: ScreenName?,
        profile: Profile?,
        paymentMethod: PaymentMethodsAnalyticsData?,
        currencyCode: String?,
        amount: BigDecimal?,
        promoCode: String?
    ) {
        // Get country info from repository
        val selectedCountry = countryRepository?.getSelectedCountry()
        // A missing country or country code is sent as an empty string rather than null, and so is
        // a missing profile or profile country code below.
        val selectedCountryCode = selectedCountry?.countryCode ?: ""

        // Category GENERIC, name SELECT_METHOD and action CLICK identify the event; status is
        // mapped through analyticsValue() only when both the method and its status are non-null.
        analyticsManager.track(
            PaymentSelectMethodClickedEvent(
                GenericEventData(
                    DefaultAnalyticsParams(
                        EventCategory.GENERIC,
                        EventName.SELECT_METHOD,
                        AnalyticsAction.CLICK,
                        screenName,
                        profile?.countryCode ?: "",
                        selectedCountryCode,
                        mapOf(
                            EventParam.PAYMENT_METHOD_ID to (paymentMethod?.id),
                            EventParam.PAYMENT_METHOD_AVAILABILITY to paymentMethod?.status?.analyticsValue(),
                            EventParam.CURRENCY to currencyCode,
                            EventParam.VALUE to amount,
                            EventParam.PROMO_CODE to promoCode
                        )
                    )
                )
            )
        )
    }
}
