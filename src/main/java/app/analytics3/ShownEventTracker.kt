/*
 * Sends the generic screen-shown event. trackShownEvent reads the selected country and wraps the
 * caller's parameters, the screen and both country codes in a ScreenShownEvent for the analytics
 * manager. The caller supplies the profile, as shownEventContinuation does by fetching it from
 * profileRepository.
 */
package app.analytics3

import app.analytics.AnalyticsManager
import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData
import app.analytics.event.ScreenName
import app.analytics.event.ScreenShownEvent
import app.coroutines.EmptyCoroutineScope as ApplicationScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository

class ShownEventTracker(
    @JvmField val applicationScope: ApplicationScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    val profileRepository: ProfileRepository
) {

    suspend fun trackShownEvent(
        screenName: ScreenName,
        profile: Profile?,
        params: Map<EventParam, Any?>
    ) {
        val country = countryRepository.getSelectedCountry()
        val countryCode = country?.countryCode
        // The caller's map is used unchanged as the event parameters; no keys are added or removed
        // here.
        val eventParams = params

        val analyticsEvent = ScreenShownEvent(
            GenericEventData(
                DefaultAnalyticsParams(
                    EventCategory.GENERIC,
                    EventName.GENERIC,
                    AnalyticsAction.SHOWN,
                    screenName,
                    profile?.countryCode,
                    countryCode,
                    eventParams
                )
            )
        )

        analyticsManager.track(analyticsEvent)
    }
}
