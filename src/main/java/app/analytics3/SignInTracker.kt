/*
 * Records a sign-in click for a screen. trackSignInScreen launches work in the application scope,
 * fetches the profile, and then calls trackSignInClick. That method adds the selected country and
 * sends one event with the fixed name SIGN_IN, wrapped as a PaymentSelectMethodClickedEvent.
 */
package app.analytics3

import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.GenericEventData
import app.analytics.event.PaymentSelectMethodClickedEvent
import app.analytics.event.ScreenName
import app.analytics.AnalyticsManager
import app.coroutines.EmptyCoroutineScope
import app.model.Country2
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import com.seltavan.common.launchWithCallbacks

class SignInTracker(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    internal val profileRepository: ProfileRepository,
) {
    fun trackSignInScreen(screenName: ScreenName) {
        applicationScope.launchWithCallbacks(
            block = {
                val profile: Profile? = profileRepository.fetchProfile()
                trackSignInClick(screenName, profile)
            },
        )
    }

    /**
     * Public, so a caller that already holds the profile can skip the fetch.
     */
    suspend fun trackSignInClick(screenName: ScreenName, profile: Profile?) {
        val country: Country2? = countryRepository.getSelectedCountry()
        val desKey: String? = profile?.countryCode
        var srcKey: String? = country?.countryCode
        // orEmpty turns a missing profile or country code into an empty string, so neither key is
        // null in the event.
        val params = DefaultAnalyticsParams(
            EventCategory.GENERIC,
            EventName.SIGN_IN,
            AnalyticsAction.CLICK,
            screenName,
            desKey.orEmpty(),
            srcKey.orEmpty(),
        )
        analyticsManager.track(PaymentSelectMethodClickedEvent(GenericEventData(params)))
    }
}
