/*
 * Sends a payment-method selection analytics event. trackPaymentEvent starts work on the injected
 * scope through launchWithCallbacks and fetches the user profile. It then passes the profile with
 * the caller's values to sendPaymentEvent. That method builds the parameter map and event and
 * calls the analytics manager. sendPaymentEvent is internal and suspending, so it can also be
 * called directly with a profile already in hand.
 */
package app.analytics3

import app.analytics3.PaymentMethodsAnalyticsData as PaymentMethod
import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData
import app.analytics.event.PaymentSelectMethodClickedEvent
import app.coroutines.EmptyCoroutineScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import com.seltavan.common.launchWithCallbacks
import app.analytics.AnalyticsManager
import app.analytics.event.ScreenName
import java.math.BigDecimal

class PaymentAnalyticsTracker(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    internal val profileRepository: ProfileRepository
) {
    /**
     * Suspends while reading the selected country. A null profile only leaves the profile country
     * empty and does not stop the event.
     */
    internal suspend fun sendPaymentEvent(
        screenName: ScreenName,
        profile: Profile?,
        paymentMethod: PaymentMethod,
        currency: String,
        value: BigDecimal,
        promoCode: String?
    ) {
        val country = countryRepository.getSelectedCountry()?.countryCode
        val profileCountry = profile?.countryCode
        // promoCode may be null and is stored as a null map value. The availability entry comes
        // from the status's analyticsValue().
        val params = mapOf(
            EventParam.PAYMENT_METHOD_ID to paymentMethod.id,
            EventParam.PAYMENT_METHOD_AVAILABILITY to paymentMethod.status.analyticsValue(),
            EventParam.CURRENCY to currency,
            EventParam.VALUE to value,
            EventParam.PROMO_CODE to promoCode
        )
        // orEmpty turns a missing profile country or selected country into an empty string,
        // whereas the favorites trackers pass null through.
        val analyticsParams = DefaultAnalyticsParams(
            EventCategory.GENERIC,
            EventName.EDIT_SAVED_DETAILS,
            AnalyticsAction.CLICK,
            screenName,
            profileCountry.orEmpty(),
            country.orEmpty(),
            params
        )
        val eventData = GenericEventData(analyticsParams)
        val event = PaymentSelectMethodClickedEvent(eventData)
        analyticsManager.track(event)
    }

    /**
     * Returns without waiting. The profile fetch and the send both happen inside the launched
     * block.
     */
    fun trackPaymentEvent(
        screenName: ScreenName,
        paymentMethod: PaymentMethod,
        currency: String,
        value: BigDecimal,
        promoCode: String?
    ) {
        applicationScope.launchWithCallbacks(
                block = {
                    val userProfile = profileRepository.fetchProfile()
                    sendPaymentEvent(
                        screenName,
                        userProfile,
                        paymentMethod,
                        currency,
                        value,
                        promoCode
                    )
                }
        )
    }
}
