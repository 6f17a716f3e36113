/*
 * Reports that a list of payment methods was shown. trackPaymentMethods launches a block on the
 * application scope that fetches the profile and passes it to sendPaymentMethodsViewed. That
 * method flattens the list into three parallel comma-separated strings, adds the currency, value
 * and promo code, and tracks a PaymentMethodListShownEvent. profileRepository is internal rather
 * than private, so other code in the module can read it.
 */
package app.analytics3

import app.payments.ProfileRepository
import app.analytics.AnalyticsManager
import com.seltavan.common.launchWithCallbacks
import app.coroutines.EmptyCoroutineScope
import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData
import app.analytics.event.PaymentMethodListShownEvent
import app.analytics.event.ScreenName
import app.model.Profile
import app.analytics3.PaymentMethodsAnalyticsData as PaymentMethod
import app.repository.RegionRepository
import java.math.BigDecimal

/**
 * Event tracker for listing payment methods.
 */
class PaymentMethodTracker(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    internal val profileRepository: ProfileRepository,
) {

    /**
     * Fire-and-forget: the caller gets control back before the profile is read or the event is
     * sent.
     */
    fun trackPaymentMethods(
        screenName: ScreenName,
        list: List<PaymentMethod>,
        currency: String,
        value: BigDecimal?,
        promoCode: String?,
    ) {
        applicationScope.launchWithCallbacks {
            sendPaymentMethodsViewed(
                screenName,
                profileRepository.getProfile(),
                list,
                currency,
                value,
                promoCode
            )
        }
    }

    suspend fun sendPaymentMethodsViewed(
        screenName: ScreenName,
        profile: Profile?,
        methods: List<PaymentMethod>,
        currency: String,
        value: BigDecimal?,
        promoCode: String?,
    ) {
        val countryCode = countryRepository.getSelectedCountry()?.countryCode
        val profileCountryCode = profile?.countryCode

        // The three strings line up by position. For ids 7 and 9 with availability true and false,
        // they are "7,9", "0,1" and "true,false". An empty list gives three empty strings.
        val paymentMethodsId = methods.joinToString(",", transform = { it.id.toString() })
        // The indexes come only from list positions, so this is "0,1,…,n-1" whatever the methods
        // contain.
        val paymentMethodsIndex = methods.withIndex().map { it.index }.joinToString(",")
        val paymentMethodsAvailability = methods.joinToString(",", transform = { it.isAvailable.toString() })

        // value and promoCode are nullable and are put in the map as they are, so VALUE and
        // PROMO_CODE can carry null.
        val extraParams = mapOf(
            EventParam.PAYMENT_METHOD_ID to paymentMethodsId,
            EventParam.PAYMENT_METHOD_INDEX to paymentMethodsIndex,
            EventParam.PAYMENT_METHOD_AVAILABILITY to paymentMethodsAvailability,
            EventParam.CURRENCY to currency,
            EventParam.VALUE to value,
            EventParam.PROMO_CODE to promoCode,
        )

        // Unlike the cart error event, this uses the OTHER category with the LIST_METHODS name and
        // the SHOWN action.
        val params = DefaultAnalyticsParams(
            EventCategory.OTHER,
            EventName.LIST_METHODS,
            AnalyticsAction.SHOWN,
            screenName,
            profileCountryCode,
            countryCode,
            extraParams,
            1,
        )

        val event = PaymentMethodListShownEvent(GenericEventData(params))

        analyticsManager.track(event)
    }
}
