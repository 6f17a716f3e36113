/*
 * Reports that an update prompt was shown and marks whether the update is forced or optional. The
 * caller loads and passes in the profile. trackUpdatePrompt looks up the selected country and
 * sends one ForceUpdateShownEvent, and the scope property exposes the injected applicationScope to
 * callers.
 */
package app.analytics3

import app.analytics.AnalyticsManager
import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.ForceUpdateShownEvent
import app.analytics.event.GenericEventData
import app.analytics.event.ScreenName
import app.coroutines.EmptyCoroutineScope
import app.model.Profile
import app.payments.ProfileRepository
import app.repository.RegionRepository

class UpdateEventTracker(
    private val applicationScope: EmptyCoroutineScope,
    private val countryRepository: RegionRepository,
    private val analyticsManager: AnalyticsManager,
    internal val profileRepository: ProfileRepository,
) {
    /** The application scope the update prompt is tracked in. */
    val scope: EmptyCoroutineScope get() = applicationScope

    suspend fun trackUpdatePrompt(screenName: ScreenName?, profile: Profile?, isForceUpdate: Boolean) {
        // Get country info from repository
        val selectedCountry = countryRepository?.getSelectedCountry()
        // A missing country code is passed on as null here rather than replaced with an empty
        // string, and the same holds for the profile country code below.
        val selectedCountryCode = selectedCountry?.countryCode

        // When isForceUpdate is true, UPDATE_TYPE is set to FORCE_UPDATE, and when it is false, to
        // OPTIONAL_UPDATE; category and name are both GENERIC, and the action is SHOWN.
        analyticsManager.track(
            ForceUpdateShownEvent(
                GenericEventData(
                    DefaultAnalyticsParams(
                        EventCategory.GENERIC,
                        EventName.GENERIC,
                        AnalyticsAction.SHOWN,
                        screenName,
                        profile?.countryCode,
                        selectedCountryCode,
                        mapOf(
                            EventParam.UPDATE_TYPE to if (isForceUpdate) {
                                "FORCE_UPDATE"
                            } else {
                                "OPTIONAL_UPDATE"
                            }
                        )
                    )
                )
            )
        )
    }
}
