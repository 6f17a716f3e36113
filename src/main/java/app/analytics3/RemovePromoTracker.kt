/*
 * Logs a PromoCodeRemovedEvent. The one-argument trackRemovePromoCode runs inside
 * applicationScope.launchWithCallbacks and calls the loadProfileAndTrackRemovePromoCode extension.
 * That extension fetches the profile and comes back to the two-argument suspend overload, which
 * builds and sends the event.
 */
package app.analytics3

import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.GenericEventData
import app.analytics.event.PromoCodeRemovedEvent
import app.analytics.event.ScreenName
import app.analytics.AnalyticsManager
import app.coroutines.EmptyCoroutineScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import com.seltavan.common.launchWithCallbacks
import javax.inject.Inject

/**
 * profileRepository is public, which lets the extension function read it.
 */
class RemovePromoTracker @Inject constructor(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    val profileRepository: ProfileRepository
) {

    fun trackRemovePromoCode(screenName: ScreenName?) {
        applicationScope.launchWithCallbacks {
            loadProfileAndTrackRemovePromoCode(screenName)
        }
    }

    suspend fun trackRemovePromoCode(
        screenName: ScreenName?,
        profile: Profile?
    ) {
        // The event carries no extra parameter map, only the category, name, action, screen and
        // the two country codes. The country codes stay null when they are missing.
        val event = PromoCodeRemovedEvent(
            GenericEventData(
                DefaultAnalyticsParams(
                    EventCategory.GENERIC,
                    EventName.REMOVE_PROMO_CODE,
                    AnalyticsAction.REMOVED,
                    screenName,
                    profile?.countryCode,
                    countryRepository.getSelectedCountry()?.countryCode
                )
            )
        )
        analyticsManager.logEvent(event)
    }
}
