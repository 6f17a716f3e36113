/*
 * Reports a shown event for updating saved details, carrying payment method, currency, value and
 * promo code. A non-suspending entry point launches the work on the application scope. The profile
 * is read inside the launched coroutine rather than by the caller. The suspend method builds and
 * tracks the event, and can also be called directly when a profile is already at hand.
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
import app.analytics3.PaymentMethodsAnalyticsData as PaymentMethod
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import com.seltavan.common.launchWithCallbacks
import java.math.BigDecimal

class SavedDetailsTracker(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    internal val profileRepository: ProfileRepository,
) {
    /** Sends the shown event on the application scope, with the profile read when it runs (app/melviren/SubmitCoroutine). */
    fun launchUpdateSavedDetails(screenName: ScreenName, paymentMethod: PaymentMethod?, currency: String, value: BigDecimal, promoCode: String?) {
        // This returns at once, and the lookup and tracking run later. A null promo code becomes
        // an empty string because updateSavedDetails requires a non-null code.
        applicationScope.launchWithCallbacks { updateSavedDetails(screenName, profileRepository.getProfile(), paymentMethod, currency, value, promoCode ?: "") }
    }


    suspend fun updateSavedDetails(lastScreen: ScreenName?,
                                   profile: Profile?,
                                   paymentMethod: PaymentMethod?,
                                   currency: String,
                                   value: BigDecimal,
                                   codeValue: String) {
        // Here missing countries become empty strings rather than null: no selected country and a
        // null profile send "" for both codes.
        val countryCode = countryRepository.getSelectedCountry()?.countryCode ?: ""
        val profileCountryCode = profile?.countryCode ?: ""


        // With a null payment method, the id and availability entries are still present with null
        // values; availability comes from the status's analyticsValue.
        val params = mapOf(
            EventParam.PAYMENT_METHOD_ID to paymentMethod?.id,
            EventParam.PAYMENT_METHOD_AVAILABILITY to paymentMethod?.status?.analyticsValue(),
            EventParam.CURRENCY to currency,
            EventParam.VALUE to value,
            EventParam.PROMO_CODE to codeValue,
        )
        val defaultParams = DefaultAnalyticsParams(
            EventCategory.GENERIC,
            EventName.UPDATE_SAVED_DETAILS,
            AnalyticsAction.SHOWN,
            lastScreen,
            profileCountryCode,
            countryCode,
            params
        )
        // The generic data is wrapped in PaymentSelectMethodClickedEvent, the same wrapper
        // whatever screen or payment method is given.
        analyticsManager.track(PaymentSelectMethodClickedEvent(GenericEventData(defaultParams)))
    }

}
