/*
 * Tracks a search bar input event built the same way as the click event, but with action INPUT and
 * the typed query added next to the input type.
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

data class SearchQueryEventJob(
    private val deps: ScreenTrackerDependencies,
    private val screen: ScreenName,
    private val inputProvider: SearchInputType,
    private val query: String,
) {
    suspend fun run() {
        val screen = screen
        val p0 = deps.profileRepository.getProfile()
        val p1 = deps.countryRepository.getSelectedCountry()?.countryCode
        // p2 is null when no profile exists; it is passed before the selected-country code p1.
        val p2 = p0?.countryCode
        val inputedVal = inputProvider.value()
        // The query is sent as given, so an empty string still produces a SEARCH_QUERY entry.
        val p3 = mapOf(
            EventParam.INPUT_TYPE to inputedVal,
            EventParam.SEARCH_QUERY to query
        )
        val p = DefaultAnalyticsParams(
            EventCategory.SEARCH,
            EventName.BAR,
            AnalyticsAction.INPUT,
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
