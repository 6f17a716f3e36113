/*
 * Sends one UPSELL BUNDLE_TILE SHOWN analytics event for the screen passed in as tileSource. It
 * builds the event the same way as BundleTileClickTracker but reads everything through
 * AnalyticsDependencies. The profile is read before the selected country, and both reads complete
 * before the event is tracked.
 */
package app.checkout

import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.GenericEventData
import app.analytics.event.ScreenName
import app.analytics.event.UpsellBundleEvent

class BundleTileShownTracker(
    private val analyticsDependencies: AnalyticsDependencies,
    private val tileSource: ScreenName
) {
    /**
     * Tracks the Bundle Tile SHOWN action.
     */
    suspend fun track() {
        val profile = analyticsDependencies.profileRepository.getProfile()
        // Holds the selected country's code, not a name, and is null when getSelectedCountry
        // returns null.
        val countryName = analyticsDependencies.countryRepository.getSelectedCountry()?.countryCode

        analyticsDependencies.analyticsManager.track(
            UpsellBundleEvent(
                GenericEventData(
                    DefaultAnalyticsParams(
                        EventCategory.UPSELL,
                        EventName.BUNDLE_TILE,
                        AnalyticsAction.SHOWN,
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
