/*
 * Sends a bottom-navigation click event. launchEvent returns at once and, on the application
 * scope, fetches the profile and passes it to sendBottomNav. sendBottomNav looks up the selected
 * region, builds the default params with no screen name, and hands a BottomNavClickedEvent to the
 * AnalyticsManager.
 */
package app.analytics3

import app.analytics.event.AnalyticsAction
import app.analytics.event.BottomNavClickedEvent
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.GenericEventData
import app.coroutines.EmptyCoroutineScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import com.seltavan.common.launchWithCallbacks
import app.analytics.AnalyticsManager

/**
 * Records bottom navigation click analytics events.
 */
class BottomNavTracker(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    internal val profileRepository: ProfileRepository
) {
    /**
     * Sends a bottom navigation click event without a screen name.
     */
    internal suspend fun sendBottomNav(profile: Profile?, eventName: EventName?) {
        val country = countryRepository.getSelectedCountry()
        // The screen name is null here. Both country codes stay nullable rather than being turned
        // into empty strings as in EnterInfoTracker.
        val params = DefaultAnalyticsParams(
            EventCategory.BOTTOM_NAV,
            eventName,
            AnalyticsAction.CLICK,
            null,
            profile?.countryCode,
            country?.countryCode
        )
        analyticsManager.track(BottomNavClickedEvent(GenericEventData(params)))
    }

    /** Tracks a bottom navigation click. */
    fun launchEvent(eventName: EventName?) {
        applicationScope.launchWithCallbacks {
            // The profile fetch runs inside the launched block, so a slow repository does not hold
            // up the caller.
            sendBottomNav(profileRepository.getProfile(), eventName)
        }
    }
}
