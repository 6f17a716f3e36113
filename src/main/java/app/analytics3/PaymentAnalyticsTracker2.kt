/*
 * Records a click on a payment method as a generic analytics event, tagged with the profile's
 * country, the selected country and the method's details. logPaymentScreenEvent is the
 * non-suspending entry point: it launches a coroutine on the application scope, loads the profile
 * there and then calls trackPaymentSelection. trackPaymentSelection reads the selected country and
 * sends the event, and it can also be called directly from a coroutine that already has a profile.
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
import com.seltavan.common.launchWithCallbacks
import java.math.BigDecimal

class PaymentAnalyticsTracker2(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    internal val profileRepository: ProfileRepository,
) {
    suspend fun trackPaymentSelection(
        screenName: ScreenName,
        profile: Profile?,
        paymentMethod: PaymentMethodsAnalyticsData,
        currency: String?,
        amount: BigDecimal?,
        promoCode: String?,
    ) {
        val selectedCountry = countryRepository.getSelectedCountry()
        // Missing countries become empty strings rather than null: with no selected country
        // countryCode is "", and a null profile gives "" for its country too.
        val countryCode = selectedCountry?.countryCode ?: ""
        // Currency, amount and promo code go into the parameter map as they are, so any of them
        // may be null there.
        val defaultParams =
            DefaultAnalyticsParams(
                EventCategory.GENERIC,
                EventName.DELETE_SAVED_DETAILS,
                AnalyticsAction.CLICK,
                screenName,
                profile?.countryCode ?: "",
                countryCode,
                mapOf(
                        EventParam.PAYMENT_METHOD_ID to paymentMethod.id,
                        EventParam.PAYMENT_METHOD_AVAILABILITY to paymentMethod.status.analyticsValue(),
                        EventParam.CURRENCY to currency,
                        EventParam.VALUE to amount,
                        EventParam.PROMO_CODE to promoCode,
                    ),
            )
        analyticsManager.trackEvent(PaymentSelectMethodClickedEvent(GenericEventData(defaultParams)))
    }

    fun logPaymentScreenEvent(
        screenName: ScreenName,
        paymentMethod: PaymentMethodsAnalyticsData,
        currency: String,
        value: BigDecimal?,
        promoCode: String?,
    ) {
        // The call returns at once; the profile fetch and the event happen later in the launched
        // coroutine, so a caller cannot rely on the event having been sent when this returns.
        applicationScope.launchWithCallbacks {
            val profile = profileRepository.getProfile()

            trackPaymentSelection(
                screenName = screenName,
                profile = profile,
                paymentMethod = paymentMethod,
                currency = currency,
                amount = value,
                promoCode = promoCode,
            )
        }
    }
}
