/*
 * Logs which arm of the spend banner experiment the user was exposed to, as a
 * SystemExperimentSetEvent with no screen name. It reads the profile and the selected country
 * through the ProfileDependencies receiver, then sends the event with that receiver's
 * analyticsManager.
 */
package app.analytics3

import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData
import app.analytics.event.SystemExperimentSetEvent
import app.banner.SpendCdpBanner

suspend fun ProfileDependencies.trackExperimentBanner(
    cdpBannerExperiment: SpendCdpBanner
) {
    val profile = profileRepository.getProfile()
    // This is null when no profile is returned.
    val profileCompleteCountryCode = profile?.countryCode
    val selectedCountryCode = countryRepository
        .getSelectedCountry()
        ?.countryCode
    // Only the enabled flag picks the arm: true reports "variant_a" and false reports "control".
    val experimentVariant = if (cdpBannerExperiment.enabled) "variant_a" else "control"
    val event = SystemExperimentSetEvent(
        GenericEventData(
            DefaultAnalyticsParams(
                EventCategory.SYSTEM,
                EventName.EXPERIMENT,
                AnalyticsAction.EXPOSED,
                null,
                profileCompleteCountryCode,
                selectedCountryCode,
                mapOf(
                    EventParam.EXPERIMENT_NAME to "202411_CDP_SPEND_BANNER",
                    EventParam.EXPERIMENT_VARIANT to experimentVariant
                )
            )
        )
    )
    analyticsManager.logEvent(event)
}
