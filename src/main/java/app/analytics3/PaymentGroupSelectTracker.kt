/*
 * Reports the choice of a payment method from a grouped list as a PaymentSelectMethodClickedEvent
 * in the OTHER category. launch passes its arguments, together with this tracker, to a
 * CartRemovalContinuation that runs through launchWithCallbacks on the application scope.
 * trackPaymentGroupSelection is the suspending path: it reads the selected country and sends the
 * event. The payment method data type is used under the alias PaymentMethod.
 */
package app.analytics3

import app.analytics3.PaymentMethodsAnalyticsData as PaymentMethod
import app.analytics.AnalyticsManager
import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam.CURRENCY
import app.analytics.event.EventParam.PAYMENT_METHOD_AVAILABILITY
import app.analytics.event.EventParam.PAYMENT_METHOD_ID
import app.analytics.event.EventParam.PROMO_CODE
import app.analytics.event.EventParam.VALUE
import app.analytics.event.GenericEventData
import app.analytics.event.PaymentSelectMethodClickedEvent
import app.analytics.event.ScreenName
import app.coroutines.EmptyCoroutineScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import com.seltavan.common.launchWithCallbacks
import java.math.BigDecimal

/**
 * Tracks the selection of a payment method from the group list.
 */
class PaymentGroupSelectTracker(
    val applicationScope: EmptyCoroutineScope,
    val countryRepository: RegionRepository,
    val analyticsManager: AnalyticsManager,
    val profileRepository: ProfileRepository,
) {

    /** Sends the event from the application scope; the profile is read when it runs. */
    fun launch(screenName: ScreenName, data: PaymentMethod, currency: String, amount: BigDecimal, promoCode: String?) =
        applicationScope.launchWithCallbacks(block = CartRemovalContinuation(this, screenName, data, currency, amount, promoCode))

    /**
     * Sends the select-from-group-list event with the payment method id and availability.
     */
    suspend fun trackPaymentGroupSelection(
        location: ScreenName,
        account: Profile?,
        paymentMethod: PaymentMethod,
        currency: String,
        total: BigDecimal?,
        promo: String?,
    ) {
        // Fetched per call. Below, both this code and the profile's go through orEmpty, so a
        // missing profile or region gives an empty string rather than null; with neither present,
        // both codes are sent empty.
        val country = countryRepository.getSelectedCountry()
        // This uses the same event class and parameter keys as PaymentMethodSelectTracker. The two
        // differ only in category OTHER and name SELECT_FROM_GROUP_LIST. Availability comes from
        // the method's status through analyticsValue. Total and promo may be null and go into the
        // map as they are, with total kept as a BigDecimal rather than text.
        analyticsManager.track(
            PaymentSelectMethodClickedEvent(
                GenericEventData(
                    DefaultAnalyticsParams(
                        EventCategory.OTHER, 
                        EventName.SELECT_FROM_GROUP_LIST, 
                        AnalyticsAction.CLICK,
                        location,
                        account?.countryCode.orEmpty(),
                        country?.countryCode.orEmpty(),
                        mapOf(
                            PAYMENT_METHOD_ID to paymentMethod.id,
                            PAYMENT_METHOD_AVAILABILITY to paymentMethod.status.analyticsValue(),
                            CURRENCY to currency,
                            VALUE to total,
                            PROMO_CODE to promo
                        )
                    ),
                )
            )
        )
    }
}
