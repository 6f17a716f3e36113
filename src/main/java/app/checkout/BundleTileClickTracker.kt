/*
 * Sends one UPSELL BUNDLE_TILE CLICK analytics event for the screen passed in as tileSource. It
 * reads the profile and then the selected country from ProfileDependencies, and wraps
 * DefaultAnalyticsParams in GenericEventData and UpsellBundleEvent before passing it to
 * analyticsManager.
 */
package app.checkout

import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.GenericEventData
import app.analytics.event.ScreenName
import app.analytics.event.UpsellBundleEvent

class BundleTileClickTracker(
    private val profileManager: ProfileDependencies,
    private val tileSource: ScreenName
) {
    suspend fun track() {
        // run lets the repositories and analyticsManager of ProfileDependencies be used without
        // qualification.
        profileManager.run {
            val profile = profileRepository.getProfile()
            // Despite its name, countryName holds the selected country's code. It and
            // profile?.countryCode may both be null and are passed on as null.
            val countryName = countryRepository.getSelectedCountry()?.countryCode

            analyticsManager.track(
                UpsellBundleEvent(
                    GenericEventData(
                        DefaultAnalyticsParams(
                            EventCategory.UPSELL,
                            EventName.BUNDLE_TILE,
                            AnalyticsAction.CLICK,
                            tileSource,
                            profile?.countryCode,
                            countryName,
                            null,
                            1
                        )
                    )
                )
            )
        }
    }
}
