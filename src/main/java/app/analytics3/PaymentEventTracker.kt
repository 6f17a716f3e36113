/*
 * Records that an additional-field prompt was shown for a payment method. trackPaymentEvent passes
 * a block to launchWithCallbacks on applicationScope. Inside that block the profile is loaded, and
 * then trackAdditionalFieldPrompt reads the selected country and sends one
 * DefaultPaymentMethodShownEvent to analyticsManager.
 */
package app.analytics3

import app.analytics.AnalyticsManager
import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.DefaultPaymentMethodShownEvent
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData
import app.analytics.event.ScreenName
import app.coroutines.EmptyCoroutineScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import com.seltavan.common.launchWithCallbacks
import java.math.BigDecimal

class PaymentEventTracker(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    private val profileRepository: ProfileRepository,
) {

    /**
     * Callers supply only the payment details; the profile is not a parameter here but is fetched
     * inside the block, before the country lookup.
     */
    fun trackPaymentEvent(
        screenName: ScreenName,
        paymentMethod: PaymentMethodsAnalyticsData?,
        currencyCode: String,
        amount: BigDecimal?,
        promoCode: String?
    ) {
        applicationScope.launchWithCallbacks {
            // Get profile data from repository
            val profile = profileRepository.getProfile()

            trackAdditionalFieldPrompt(
                screenName = screenName,
                profile = profile,
                paymentMethod = paymentMethod,
                currencyCode = currencyCode,
                amount = amount,
                promoCode = promoCode
            )
        }
    }

    /**
     * paymentMethod is declared nullable but is dereferenced with !!, so a null value throws
     * NullPointerException before track is reached; amount and promoCode may be null and go into
     * the map as null.
     */
    private suspend fun trackAdditionalFieldPrompt(
        screenName: ScreenName,
        profile: Profile?,
        paymentMethod: PaymentMethodsAnalyticsData?,
        currencyCode: String,
        amount: BigDecimal?,
        promoCode: String?
    ) {
        // Get country info from repository
        val selectedCountry = countryRepository?.getSelectedCountry()
        // A missing country or country code becomes an empty string, and so does a missing profile
        // country code below.
        val selectedCountryCode = selectedCountry?.countryCode ?: ""

        // The event uses category GENERIC, name ASK_ADDITIONAL_FIELD and action SHOWN, with the
        // method id, its status mapped through analyticsValue(), currency, amount and promo code
        // as parameters.
        analyticsManager.track(
            DefaultPaymentMethodShownEvent(
                GenericEventData(
                    DefaultAnalyticsParams(
                        EventCategory.GENERIC,
                        EventName.ASK_ADDITIONAL_FIELD,
                        AnalyticsAction.SHOWN,
                        screenName,
                        profile?.countryCode ?: "",
                        selectedCountryCode,
                        mapOf(
                            EventParam.PAYMENT_METHOD_ID to paymentMethod!!.id,
                            EventParam.PAYMENT_METHOD_AVAILABILITY to paymentMethod.status.analyticsValue(),
                            EventParam.CURRENCY to currencyCode,
                            EventParam.VALUE to amount,
                            EventParam.PROMO_CODE to promoCode

                        )
                    )
                )
            )
        )
    }
}
