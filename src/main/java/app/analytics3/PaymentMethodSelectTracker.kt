/*
 * Reports the choice of a saved payment method from a list as a PaymentSelectMethodClickedEvent in
 * the SAVED category. launchPaymentMethodSelectionTracking accepts a selection that may be null
 * and hands launchWithCallbacks a block. That block loads the profile and calls
 * trackPaymentMethodSelection, which reads the selected country and sends the event. A null
 * selection ends the block before any profile or country lookup, so no event is sent. Nothing is
 * stored between calls.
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
 * Tracks the selection of a saved payment method from the list.
 */
class PaymentMethodSelectTracker(
    val applicationScope: EmptyCoroutineScope,
    val countryRepository: RegionRepository,
    val analyticsManager: AnalyticsManager,
    val profileRepository: ProfileRepository,
) {
    
    /**
     * Sends the select-from-list event with the payment method id and availability.
     */
    suspend fun trackPaymentMethodSelection(
        location: ScreenName,
        account: Profile?,
        paymentMethod: PaymentMethod,
        currency: String,
        total: BigDecimal?,
        promo: String?,
    ) {
        // Fetched fresh for each event. Because of orEmpty below, a missing region or profile
        // gives an empty country code rather than null.
        val country = countryRepository.getSelectedCountry()
        // The structure matches the group-list event except for SAVED and SELECT_FROM_LIST. For
        // example, a method selected with currency "EUR", total 12.50 and no promo sends its id
        // and availability, "EUR", the BigDecimal 12.50 and PROMO_CODE mapped to null.
        analyticsManager.track(
            PaymentSelectMethodClickedEvent(
                GenericEventData(
                    DefaultAnalyticsParams(
                        EventCategory.SAVED, 
                        EventName.SELECT_FROM_LIST, 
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
    
    /**
     * Launches the payment method selection tracking in the application scope.
     */
    fun launchPaymentMethodSelectionTracking(
        screenName: ScreenName,
        paymentSelection: PaymentMethod?,
        currency: String,
        total: BigDecimal?,
        promo: String?,
    ) {
        // The null check sits inside the block, so the block is handed to launchWithCallbacks even
        // when there is nothing to report. When paymentSelection is null, the labelled return ends
        // the block before the profile is loaded, and trackPaymentMethodSelection is never called.
        // The profile is read when the block runs, not when this function is called.
        applicationScope.launchWithCallbacks(
            block = {
                val paymentMethod = paymentSelection ?: return@launchWithCallbacks
                val account = profileRepository.getProfile()
                trackPaymentMethodSelection(
                    screenName,
                    account,
                    paymentMethod,
                    currency,
                    total,
                    promo
                )
            }
        )
    }
}
