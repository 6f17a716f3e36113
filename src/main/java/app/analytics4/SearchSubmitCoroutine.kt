/*
 * On invoke, loads the profile and selected country, sends an ItemsViewedEvent built from the
 * filters, and then tracks a search-results-shown event. The profile and title are kept in fields,
 * and each call overwrites them.
 */
package app.analytics4

import app.analytics.event.AnalyticsAction
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventCategory
import app.analytics.event.EventName
import app.analytics.event.EventParam
import app.analytics.event.GenericEventData
import app.analytics.event.ItemsViewedEvent
import app.analytics.event.ScreenName
import app.analytics.event.SearchEvent
import app.checkout.InputSource
import app.model.Profile

class SearchSubmitCoroutine(
    private val deps: CheckoutDependencies,
    private val filters: List<String>,
    private val keyword: String?,
    private val screen: ScreenName,
    private val inputProvider: InputSource,
    private val searchQuery: String
) {
    /**
     * Filled by invoke; only its countryCode is read, and a null profile gives a null country code
     * in the event.
     */
    private var profile: Profile? = null
    /**
     * Holds the selected country's code, not a display title; it is null when no country is
     * selected.
     */
    private var title: String? = null

    suspend operator fun invoke() {
        profile = deps.profileRepository.getProfile()
        title = deps.countryRepository.getSelectedCountry()?.countryCode
        // A null keyword falls back to an empty string, so ItemsViewedEvent always gets a non-null
        // scope.
        val scope = keyword ?: ""
        // The insights event is sent before the analytics event, and it waits for both repository
        // lookups above.
        filters.let {
            deps.algoliaSearchInsights
                .syncPurchases(
                    ItemsViewedEvent(
                        it,
                        scope
                    )
                )
        }
        // Extra params record how the query was entered (from inputProvider) and the query text
        // itself.
        deps.analyticsManager.track(
            SearchEvent(
                GenericEventData(
                    DefaultAnalyticsParams(
                        EventCategory.SEARCH,
                        EventName.RESULTS,
                        AnalyticsAction.SHOWN,
                        screen,
                        profile?.countryCode,
                        title,
                        mapOf(
                            EventParam.INPUT_TYPE to inputProvider.inputType(),
                            EventParam.SEARCH_QUERY to searchQuery,
                        )
                    )
                )
            )
        )
    }
}
