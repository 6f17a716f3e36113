/*
 * Reports that a list of payment methods was shown. launchTracking starts a coroutine in the
 * application scope that loads the profile and passes it, with the caller's list, currency, amount
 * and promo code, to a private suspend function. That function reads the selected country and
 * encodes each per-method attribute as a comma-joined string in list order, so the same position
 * in every string describes the same method. It then tracks a list-shown event.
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
import app.analytics3.PaymentMethodsAnalyticsData as PaymentMethod
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import com.seltavan.common.launchWithCallbacks
import java.math.BigDecimal

class ListMethodsTracker(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    private val profileRepository: ProfileRepository
) {

    fun launchTracking(
        screenName: ScreenName,
        data: List<PaymentMethod>,
        currency: String,
        amount: BigDecimal?,
        promoCode: String?
    ) {
        applicationScope.launchWithCallbacks {
            val profile = profileRepository.getProfile()
            sendListMethodsAnalytics(screenName, profile, data, currency, amount, promoCode)
        }
    }

    private suspend fun sendListMethodsAnalytics(
        screenName: ScreenName,
        profile: Profile?,
        value: List<PaymentMethod>,
        currency: String,
        amount: BigDecimal?,
        regionCode: String?
    ) {
        // The selected country is read inside the coroutine, so it reflects the choice at the time
        // the event is built.
        val selectedCountry = countryRepository.getSelectedCountry()
        val params: DefaultAnalyticsParams =
            DefaultAnalyticsParams(
                EventCategory.OTHER,
                EventName.LIST_SUBMETHODS,
                AnalyticsAction.SHOWN,
                screenName,
                profile?.countryCode,
                selectedCountry?.countryCode,
                mapOf(
                    EventParam.PAYMENT_METHOD_ID to value.joinToString(",") { it.id },
                    // Positions of the methods within the list
                    EventParam.PAYMENT_METHOD_INDEX to value.withIndex().map { it.index }.joinToString(","),
                    EventParam.PAYMENT_METHOD_DEFAULT to value.joinToString(",") { it.isDefault.toString() },
                    EventParam.PAYMENT_METHOD_AVAILABILITY to value.joinToString(",") { it.isAvailable.toString() },
                    EventParam.CURRENCY to currency,
                    EventParam.VALUE to amount,
                    EventParam.PROMO_CODE to regionCode
                )
            )
        analyticsManager.track(PaymentMethodListShownEvent(GenericEventData(params)))
    }
}
