package app.analytics3

import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.GenericEventData
import app.analytics.event.PaymentSelectMethodClickedEvent
import app.analytics.event.ScreenName
import app.coroutines.EmptyCoroutineScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import app.analytics.AnalyticsManager
import com.seltavan.common.launchWithCallbacks

/**
 * Records the "enter info" click analytics event.
 */
class EnterInfoTracker(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    internal val profileRepository: ProfileRepository
) {
    /** Returns at once; the profile fetch and the event run later on the application scope. */
    operator fun invoke(screenName: ScreenName) {
        applicationScope.launchWithCallbacks { SavedDetailsCoroutine(this@EnterInfoTracker, screenName)() }
    }

    /**
     * Sends the enter-info click event for the given screen; missing country
     * codes are sent as empty strings.
     */
    internal suspend fun sendEnterInfo(screenName: ScreenName, profile: Profile?) {
        val country = countryRepository.getSelectedCountry()
        // Both country codes fall back to an empty string, so this event never passes null for
        // userCountry or userRegion.
        val countryCode = country?.countryCode.orEmpty()
        val profileCountry = profile?.countryCode.orEmpty()

        // userCountry comes from the profile and userRegion from the selected country; these are
        // separate sources that can differ.
        val params = DefaultAnalyticsParams(
            EventCategory.GENERIC,
            EventName.ENTER_INFO,
            AnalyticsAction.CLICK,
            screenName,
            profileCountry,
            countryCode
        )
        analyticsManager.track(PaymentSelectMethodClickedEvent(GenericEventData(params)))
    }
}
