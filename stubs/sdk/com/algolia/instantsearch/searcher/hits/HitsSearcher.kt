/*
 * Stand-in for Algolia InstantSearch's HitsSearcher (instantsearch-core 3.x, which no registry
 * serves): only the members the app calls. It searches one index through the real Algolia Kotlin
 * client (algoliasearch-client-kotlin 2.1.1), at the address the setting algolia_search_url names
 * (the server stand-in on this machine) in place of Algolia's hosts.
 */
package com.algolia.instantsearch.searcher.hits

import app.analytics4.algoliaEngine
import com.algolia.search.client.ClientSearch
import com.algolia.search.configuration.ConfigurationSearch
import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import com.algolia.search.transport.RequestOptions
import com.seltavan.shop.R

class HitsSearcher(
    client: ClientSearch,
    indexName: IndexName,
    /** The one query of the searcher: callers set its text and tags before each search. */
    val query: Query,
    private val requestOptions: RequestOptions?,
    // With no filter state held there are no refinements to facet disjunctively.
    isDisjunctiveFacetingEnabled: Boolean,
) {
    private val index = ClientSearch(
        ConfigurationSearch(client.applicationID, client.apiKey, engine = algoliaEngine(R.string.algolia_search_url)),
    ).initIndex(indexName)

    /** Runs the query as it stands now and returns Algolia's response. */
    suspend fun search(): ResponseSearch = index.search(query, requestOptions)
}
