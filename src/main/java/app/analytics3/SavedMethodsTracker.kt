/*
 * Reports that saved payment methods were listed, in the SAVED category. launchTracking starts a
 * coroutine in the application scope that loads the profile and passes it, with the caller's
 * arguments, to a private suspend function. That function reads the selected country, encodes each
 * per-method flag as a comma-joined string in list order and tracks a list-shown event. Unlike the
 * general list tracker, it also sends whether each method is saved.
 */
package app.analytics3

import app.analytics.AnalyticsManager
import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData
import app.analytics.event.PaymentMethodListShownEvent
import app.analytics.event.ScreenName
import app.coroutines.EmptyCoroutineScope
import app.analytics3.SavedPaymentMethodsAnalyticsData as PaymentMethod
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import com.seltavan.common.launchWithCallbacks
import java.math.BigDecimal

class SavedMethodsTracker(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    private val profileRepository: ProfileRepository
) {

    fun launchTracking(
        screenName: ScreenName,
        value: List<PaymentMethod>,
        currency: String,
        price: BigDecimal?,
        countryCode: String?
    ) {
        applicationScope.launchWithCallbacks {
            val profile = profileRepository.getProfile()
            sendEvent(screenName, profile, value, currency, price, countryCode)
        }
    }

    private suspend fun sendEvent(
        screenName: ScreenName,
        profile: Profile?,
        value: List<PaymentMethod>,
        currency: String,
        price: BigDecimal?,
        countryCode: String?
    ) {
        val selectedCountry = countryRepository.getSelectedCountry()
        val params: DefaultAnalyticsParams =
            DefaultAnalyticsParams(
                EventCategory.SAVED,
                EventName.LIST_METHODS,
                AnalyticsAction.SHOWN,
                screenName,
                profile?.countryCode,
                selectedCountry?.countryCode,
                mapOf(
                    EventParam.PAYMENT_METHOD_ID to value.joinToString(",") { it.id },
                    // Positions of the methods within the list
                    EventParam.PAYMENT_METHOD_INDEX to value.withIndex().map { it.index }.joinToString(","),
                    EventParam.PAYMENT_METHOD_SAVED to value.joinToString(",") { it.isSaved.toString() },
                    EventParam.PAYMENT_METHOD_DEFAULT to value.joinToString(",") { it.isDefault.toString() },
                    EventParam.PAYMENT_METHOD_AVAILABILITY to value.joinToString(",") { it.isAvailable.toString() },
                    EventParam.CURRENCY to currency,
                    EventParam.VALUE to price,
                    EventParam.PROMO_CODE to countryCode
                )
            )
        analyticsManager.track(PaymentMethodListShownEvent(GenericEventData(params)))
    }
}
