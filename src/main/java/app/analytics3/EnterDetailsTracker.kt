/*
 * Reports a click that enters payment details as a generic ENTER_DETAILS event. launchEnterDetails
 * starts a coroutine on the application scope, loads the profile there and delegates to
 * trackEnterDetails. Callers that already hold a profile can call trackEnterDetails directly. The
 * event carries the payment method, currency, amount and promo code as extra parameters, next to
 * the account country and the selected-region country.
 */
package app.analytics3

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
import app.analytics.AnalyticsManager
import com.seltavan.common.launchWithCallbacks
import java.math.BigDecimal

internal class EnterDetailsTracker(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    internal val profileRepository: ProfileRepository,
) {

    fun launchEnterDetails(
        screenName: ScreenName,
        paymentMethod: PaymentMethodsAnalyticsData?,
        currency: String,
        value: BigDecimal?,
        promoCode: String?
    ) {
        // This is fire-and-forget: the function returns before the profile is loaded or the event
        // is sent.
        applicationScope.launchWithCallbacks {
            trackEnterDetails(screenName, profileRepository.getProfile(), paymentMethod, currency, value, promoCode)
        }
    }

    internal suspend fun trackEnterDetails(
        screenName: ScreenName,
        profile: Profile?,
        paymentMethod: PaymentMethodsAnalyticsData?,
        currency: String,
        value: BigDecimal?,
        promoCode: String?
    ) {
        val selectedCountry = countryRepository.getSelectedCountry()
        // A missing region and a missing profile both become an empty string, so the event never
        // carries a null country.
        val countryCode = selectedCountry?.countryCode ?: ""
        val accountCountry = profile?.countryCode ?: ""

        // Map values may be null. A null payment method leaves both its id and its availability
        // null, and a null value or promo code is passed through unchanged.
        val params = mapOf(
            EventParam.PAYMENT_METHOD_ID to paymentMethod?.id,
            EventParam.PAYMENT_METHOD_AVAILABILITY to paymentMethod?.status?.analyticsValue(),
            EventParam.CURRENCY to currency,
            EventParam.VALUE to value,
            EventParam.PROMO_CODE to promoCode
        )

        // The account country goes before the selected-region code in this positional call, so
        // swapping them would silently mislabel both.
        val defaultParams = DefaultAnalyticsParams(
            EventCategory.GENERIC,
            EventName.ENTER_DETAILS,
            AnalyticsAction.CLICK,
            screenName,
            accountCountry,
            countryCode,
            params
        )
        analyticsManager.track(PaymentSelectMethodClickedEvent(GenericEventData(defaultParams)))
    }
}
