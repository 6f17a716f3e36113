/*
 * Wraps the provider id and type in a search result item, builds a selected-from-autocomplete
 * event with the token and client id, and passes that event to the insights client's
 * syncPurchases.
 */
package app.checkout

import app.analytics.event.SelectedFromAutoCompleteEvent
import app.model.AlgoliaSearchResultItem

data class ProviderRequestJob(
    private val owner: SearchInsightsHolder,
    private val providerId: String,
    private val providerType: Int,
    private val token: String,
    private val clientId: String,
) {
    suspend fun run() {
        SelectedFromAutoCompleteEvent(
            AlgoliaSearchResultItem(
                providerId,
                providerType
            ),
            token,
            clientId
        ).apply {
            owner.algoliaSearchInsights.syncPurchases(this)
        }
    }
}
