/*
 * Reports a payment-method selection as a PaymentSelectMethodClickedEvent. sendPaymentMethodEvent
 * launches a coroutine on the application scope that fetches the profile and then calls
 * trackPaymentMethod. Callers that already hold a profile can call the suspend trackPaymentMethod
 * directly. It reads the selected country, collects the method's id and availability with the
 * currency, value and promo code as parameters, and passes the event to the analytics manager.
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
import app.coroutines.EmptyCoroutineScope as ApplicationScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import app.analytics3.PaymentMethodsAnalyticsData as PaymentMethod
import com.seltavan.common.launchWithCallbacks
import java.math.BigDecimal

class PaymentMethodTracker2(
    private val applicationScope: ApplicationScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    private val profileRepository: ProfileRepository
) {

    fun sendPaymentMethodEvent(
        screenName: ScreenName,
        paymentMethod: PaymentMethod,
        currency: String,
        value: BigDecimal?,
        promoCode: String?
    ) {
        // The work runs in a coroutine launched on applicationScope, so this method returns before
        // the profile is fetched or the event is sent.
        applicationScope.launchWithCallbacks {
            val profile = profileRepository.fetchProfile()
            trackPaymentMethod(
                screenName,
                profile,
                paymentMethod,
                currency,
                value,
                promoCode
            )
        }
    }

    suspend fun trackPaymentMethod(
        screenName: ScreenName,
        profile: Profile?,
        paymentMethod: PaymentMethod,
        currency: String,
        value: BigDecimal?,
        promoCode: String?
    ) {
        val country = countryRepository.getSelectedCountry()
        // Unlike the other trackers, this one turns missing values into empty strings: with no
        // selected country and a null profile, both country codes are sent as "".
        val countryCode = country?.countryCode ?: ""
        // value and promoCode may be null; they stay in the map as keys with null values rather
        // than being dropped.
        val eventParams = mapOf(
            EventParam.PAYMENT_METHOD_ID to paymentMethod.id,
            EventParam.PAYMENT_METHOD_AVAILABILITY to paymentMethod.status.value,
            EventParam.CURRENCY to currency,
            EventParam.VALUE to value,
            EventParam.PROMO_CODE to promoCode
        )

        val analyticsEvent = PaymentSelectMethodClickedEvent(
            GenericEventData(
                DefaultAnalyticsParams(
                    EventCategory.OTHER,
                    EventName.SELECT_FROM_LIST,
                    AnalyticsAction.CLICK,
                    screenName,
                    profile?.countryCode ?: "",
                    countryCode,
                    eventParams
                )
            )
        )

        analyticsManager.track(analyticsEvent)
    }
}
