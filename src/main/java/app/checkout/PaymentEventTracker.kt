/*
 * Sends a card-click analytics event for the given screen. It tags the event with the account's
 * country and the selected shop country. Either code is null when its profile or selection is
 * missing.
 */
package app.checkout

import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.GenericEventData
import app.analytics.event.ScreenName
import app.analytics.event.CalraTorCardClickedEvent

class PaymentEventTracker(
    private val parent: DependencyBundle,
    private val screenName: ScreenName,
) {
    suspend operator fun invoke() {
        val accountCountryCode =
            parent.profileRepository.getUserProfile()?.countryCode
        val shopCountryCode =
            parent.countryRepository.getSelectedCountry()?.countryCode
        // The arguments are positional, so their order must match the DefaultAnalyticsParams
        // constructor.
        val paramData = DefaultAnalyticsParams(
            EventCategory.SOCIAL_PROOF,
            EventName.CARD,
            AnalyticsAction.CLICK,
            screenName,
            accountCountryCode,
            shopCountryCode,
            null,
            1
        )
        val genericEventData = GenericEventData(paramData)
        parent.analyticsManager.track(CalraTorCardClickedEvent(genericEventData))
    }
}
