/*
 * Builds and sends a default-payment-method-shown analytics event for a purchase.
 * launchPaymentTracking passes a block to applicationScope.launchWithCallbacks. That block reads
 * the user profile and calls trackPurchase. trackPurchase looks up the selected country, puts the
 * country codes and payment parameters into one DefaultPaymentMethodShownEvent, and hands that
 * event to analyticsManager.track. Neither method returns anything to its caller.
 */
package app.analytics3

import app.analytics.AnalyticsManager
import com.seltavan.common.launchWithCallbacks
import app.coroutines.EmptyCoroutineScope
import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.DefaultPaymentMethodShownEvent
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData
import app.analytics.event.ScreenName
import java.math.BigDecimal
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository

class PaymentEventTracker2(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    private val profileRepository: ProfileRepository
) {

    /**
     * @param screen The name of the current screen, which is implementing the payment related tracking.
     */
    suspend fun trackPurchase(
        screen: ScreenName,
        userProfile: Profile?,
        paymentMethod: PaymentMethodsAnalyticsData,
        currency: String,
        amount: BigDecimal,
        promoCodeForAnalytics: String?
    ) {
        // A null selected country or a null code becomes an empty string, so the event always
        // carries a String here.
        val selectedCountryName = countryRepository.getSelectedCountry()?.countryCode.orEmpty()
        // A null userProfile or a missing code is also sent as an empty string.
        val countryOfResidence = userProfile?.countryCode.orEmpty()
        // The params map holds the method id, its status mapped through analyticsValue(), the
        // currency and the amount. mapOf keeps a null promoCodeForAnalytics as a null value under
        // PROMO_CODE rather than dropping the key.
        analyticsManager.track(
            DefaultPaymentMethodShownEvent(
                GenericEventData(
                    DefaultAnalyticsParams(
                        EventCategory.GENERIC,
                        EventName.DEFAULT_METHOD,
                        AnalyticsAction.SHOWN,
                        screen,
                        countryOfResidence,
                        selectedCountryName,
                        mapOf(
                            EventParam.PAYMENT_METHOD_ID to paymentMethod.id,
                            EventParam.PAYMENT_METHOD_AVAILABILITY to paymentMethod.status.analyticsValue(),
                            EventParam.CURRENCY to currency,
                            EventParam.VALUE to amount,
                            EventParam.PROMO_CODE to promoCodeForAnalytics
                        )
                    )
                )
            )
        )
    }

    /**
     * This is the non-suspending entry point. The tracking itself happens inside the block given
     * to launchWithCallbacks.
     */
    fun launchPaymentTracking(
        screen: ScreenName,
        paymentMethodsAnalyticsData: PaymentMethodsAnalyticsData,
        currency: String,
        amount: BigDecimal,
        promoCodeForAnalytics: String?
    ) {
        // getProfile() is called inside the block, so it runs when the block runs, not when
        // launchPaymentTracking is entered.
        applicationScope.launchWithCallbacks(
            block = {
                trackPurchase(
                    screen = screen,
                    userProfile = profileRepository.getProfile(),
                    paymentMethod = paymentMethodsAnalyticsData,
                    currency = currency,
                    amount = amount,
                    promoCodeForAnalytics = promoCodeForAnalytics
                )
            },
        )
    }
}
