/*
 * Builds and sends an error-category analytics event for a failure shown on a screen. It combines
 * the screen, the given profile's country code, the selected region's code and the throwable's
 * message in one suspend call.
 */
package app.analytics3

import app.analytics.AnalyticsManager
import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.ErrorShownEvent
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData
import app.analytics.event.ScreenName
import app.coroutines.EmptyCoroutineScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository

class ErrorEventReporter(
    @JvmField val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    internal val profileRepository: ProfileRepository
) {

    /**
     * Callers supply the profile; this function only looks up the selected country itself.
     */
    internal suspend fun sendErrorEvent(
        screenName: ScreenName,
        profile: Profile?,
        cause: Throwable
    ) {
        val selectedCountry = countryRepository.getSelectedCountry()
        val regionCode = selectedCountry?.countryCode
        // A throwable without a message puts a null value under ERROR_MSG. Both codes may also be
        // null here, unlike in the enter-info tracker.
        val errorMsg = cause.message
        val payload = mapOf(EventParam.ERROR_MSG to errorMsg)
        val params: DefaultAnalyticsParams =
            DefaultAnalyticsParams(
                EventCategory.ERROR,
                EventName.GENERIC,
                AnalyticsAction.SHOWN,
                screenName,
                profile?.countryCode,
                regionCode,
                payload
            )
        analyticsManager.track(ErrorShownEvent(GenericEventData(params)))
    }
}
