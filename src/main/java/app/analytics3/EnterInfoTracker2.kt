/*
 * Records that billing details were entered. A public call starts a coroutine in the application
 * scope, which fetches the profile and hands it to a private suspend function. That function
 * combines the profile with the selected region into an ENTER_INFO event and passes the event to
 * the analytics manager.
 */
package app.analytics3

import app.analytics.AnalyticsManager
import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.DefaultPaymentMethodShownEvent
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.GenericEventData
import app.analytics.event.ScreenName
import app.coroutines.EmptyCoroutineScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import com.seltavan.common.launchWithCallbacks

class EnterInfoTracker2(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    private val profileRepository: ProfileRepository
) {

    /** The billing details were entered on [screenName]; sent in the background with the profile. */
    fun trackBillingInfoSubmitted(screenName: ScreenName) {
        applicationScope.launchWithCallbacks(block = { sendEnterInfoAnalytics(screenName, profileRepository.fetchProfile()) })
    }

    private suspend fun sendEnterInfoAnalytics(
        screenName: ScreenName,
        profile: Profile?
    ) {
        val selectedCountry = countryRepository.getSelectedCountry()
        // Both codes fall back to an empty string, so a missing region or profile is sent as ""
        // rather than null.
        val regionCode = selectedCountry?.countryCode.orEmpty()
        val countryCode = profile?.countryCode.orEmpty()
        // Event category, name and action are fixed; only the screen and the two codes vary from
        // call to call.
        val params: DefaultAnalyticsParams =
            DefaultAnalyticsParams(
                EventCategory.GENERIC,
                EventName.ENTER_INFO,
                AnalyticsAction.SHOWN,
                screenName,
                countryCode,
                regionCode
            )
        analyticsManager.track(DefaultPaymentMethodShownEvent(GenericEventData(params)))
    }
}
