/*
 * Tracks a search bar click event that carries the screen, the profile and selected country codes,
 * and the input type as its only extra parameter.
 */
package app.checkout

import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData
import app.analytics.event.ScreenName
import app.analytics.event.SearchEvent

data class SearchEventJob(
    private val deps: ScreenTrackingUseCase2,
    private val screen: ScreenName,
    private val inputProvider: SearchInputType,
) {
    suspend fun run() {
        val screen = screen
        val p0 = deps.profileRepository.getProfile()
        val p1 = deps.countryRepository.getSelectedCountry()?.countryCode
        // p2 is null when no profile exists; the profile code is passed before the
        // selected-country code p1.
        val p2 = p0?.countryCode
        val inputedVal = inputProvider.value()
        val p3 = mapOf(EventParam.INPUT_TYPE to inputedVal)
        // Category SEARCH, name BAR and action CLICK are fixed, so only the screen, the country
        // codes and the input type vary between events.
        val p = DefaultAnalyticsParams(
            EventCategory.SEARCH,
            EventName.BAR,
            AnalyticsAction.CLICK,
            screen,
            p2,
            p1,
            p3,
            1
        )
        deps.analyticsManager.track(
            SearchEvent(GenericEventData(p))
        )
    }
}
