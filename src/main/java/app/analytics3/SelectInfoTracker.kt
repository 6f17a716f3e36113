/*
 * Logs a PaymentSelectMethodClickedEvent when the select-info control is clicked. The public
 * trackSelectInfoClick runs inside applicationScope.launchWithCallbacks, fetches the profile and
 * passes it to the private suspend overload. That overload reads the selected country and sends
 * the event through analyticsManager.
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
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import com.seltavan.common.launchWithCallbacks
import javax.inject.Inject

class SelectInfoTracker @Inject constructor(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    private val profileRepository: ProfileRepository
) {
    fun trackSelectInfoClick(screenName: ScreenName?) {
        applicationScope.launchWithCallbacks {
            trackSelectInfoClick(screenName, profileRepository.getProfile())
        }
    }

    /**
     * This overload is private, so every event goes through the public entry point and its own
     * profile lookup.
     */
    private suspend fun trackSelectInfoClick(screenName: ScreenName?, profile: Profile?) {
        // A missing profile or selected country becomes an empty string here rather than null, as
        // the other trackers leave it, so both code fields are always non-null.
        val event = PaymentSelectMethodClickedEvent(
            GenericEventData(
                DefaultAnalyticsParams(
                    EventCategory.GENERIC,
                    EventName.SELECT_INFO,
                    AnalyticsAction.CLICK,
                    screenName,
                    profile?.countryCode ?: "",
                    countryRepository.getSelectedCountry()?.countryCode ?: ""
                )
            )
        )
        analyticsManager.logEvent(event)
    }
}
