/*
 * Wraps the scope, query and filters in a SearchItemConversionEvent and hands it to the tracker's
 * algoliaSearchInsights.syncPurchases when invoked.
 */
package app.analytics4

import app.analytics.event.SearchItemConversionEvent

class FetchSearchResultsCoroutine(
    private val container: AlgoliaEventTracker,
    private val filters: List<String>,
    private val query: String,
    private val scope: String
) {
    suspend operator fun invoke() {
        container.algoliaSearchInsights.syncPurchases(
            SearchItemConversionEvent(
                scope,
                query,
                filters
            )
        )
    }
}
