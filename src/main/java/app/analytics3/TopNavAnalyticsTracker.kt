/*
 * Records top navigation clicks as analytics events in the TOP_NAV category, with the clicked item
 * carried as the event name. logTopNavClick, and track, which only forwards to it, launch a
 * coroutine on the application scope. That coroutine loads the profile and then calls trackTopNav,
 * which adds the selected country and sends the event.
 */
package app.analytics3

import app.analytics.AnalyticsManager
import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.GenericEventData
import app.analytics.event.TopNavClickedEvent
import app.coroutines.EmptyCoroutineScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import com.seltavan.common.launchWithCallbacks

class TopNavAnalyticsTracker(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    private val profileRepository: ProfileRepository,
) {
    private suspend fun trackTopNav(
        profile: Profile?,
        navEventName: EventName,
    ) {
        val selectedCountry = countryRepository.getSelectedCountry()
        // No screen name is passed, and a missing profile or selected country leaves its country
        // code null.
        val defaultParams =
            DefaultAnalyticsParams(
                EventCategory.TOP_NAV,
                navEventName,
                AnalyticsAction.CLICK,
                null,
                profile?.countryCode,
                selectedCountry?.countryCode,
            )
        analyticsManager.trackEvent(TopNavClickedEvent(GenericEventData(defaultParams)))
    }

    fun logTopNavClick(navEventName: EventName) {
        // Returns before the event is sent; the profile fetch runs inside the launched coroutine.
        applicationScope.launchWithCallbacks {
            val profile = profileRepository.getProfile()

            trackTopNav(profile, navEventName)
        }
    }

    /** logTopNavClick under the name the app inbox tab uses. */
    fun track(navEventName: EventName) = logTopNavClick(navEventName)
}
