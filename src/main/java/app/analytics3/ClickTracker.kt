/*
 * Records a generic click analytics event for a screen. trackScreenClick returns at once after
 * launching work in the application scope. That work fetches the user profile and hands it to
 * fetchCountryAndTrack, which adds the selected country and sends one GenericClickedEvent through
 * the analytics manager.
 */
package app.analytics3

import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.GenericClickedEvent
import app.analytics.event.GenericEventData
import app.analytics.event.ScreenName
import app.analytics.AnalyticsManager
import app.coroutines.EmptyCoroutineScope
import app.model.Country2
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import com.seltavan.common.launchWithCallbacks

class ClickTracker(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    internal val profileRepository: ProfileRepository,
) {
    fun trackScreenClick(screenName: ScreenName, eventName: EventName?) {
        applicationScope.launchWithCallbacks(
            block = {
                val profile: Profile? = profileRepository.fetchProfile()
                fetchCountryAndTrack(screenName, profile, eventName)
            },
        )
    }

    /**
     * Either input may be missing: a null profile or country leaves desKey or srcKey null.
     */
    internal suspend fun fetchCountryAndTrack(screenName: ScreenName, profile: Profile?, eventName: EventName?) {
        val country: Country2? = countryRepository.getSelectedCountry()
        var desKey: String? = profile?.countryCode
        var srcKey: String? = country?.countryCode
        // Argument order matters here: desKey comes from the profile and srcKey from the selected
        // country.
        val params = DefaultAnalyticsParams(
            EventCategory.GENERIC,
            eventName,
            AnalyticsAction.CLICK,
            screenName,
            desKey,
            srcKey,
        )
        analyticsManager.track(GenericClickedEvent(GenericEventData(params)))
    }
}
