/*
 * Builds and sends a generic enter-code analytics event. The caller supplies the screen and an
 * already-loaded profile, and the tracker adds the currently selected region before handing the
 * event to the analytics manager.
 */
package app.analytics3

import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EnterCodeEvent
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.GenericEventData
import app.analytics.event.ScreenName
import app.coroutines.EmptyCoroutineScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository
import app.analytics.AnalyticsManager

internal class EnterCodeTracker(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    internal val profileRepository: ProfileRepository,
) {

    suspend fun trackEnterCode(screenName: ScreenName, profile: Profile?) {
        // This is null when no region is selected, and the null is passed on as is rather than
        // replaced by an empty string.
        val selectedCountryCode = countryRepository.getSelectedCountry()?.countryCode
        // The arguments are positional, so the profile's country must come before the selected
        // region's code; either may be null.
        val params = DefaultAnalyticsParams(
            EventCategory.GENERIC,
            EventName.GENERIC,
            AnalyticsAction.ENTER_CODE,
            screenName,
            profile?.countryCode,
            selectedCountryCode
        )
        analyticsManager.track(EnterCodeEvent(GenericEventData(params)))
    }
}
