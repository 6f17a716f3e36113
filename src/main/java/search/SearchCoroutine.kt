/*
 * Runs one search for a request. It builds an index query from the request's index name and query
 * and prepares a request config. It then runs either the faceted multi-index search or a plain
 * single-index search on the same client transport.
 */
package search

import clients.IndexClient
import com.algolia.search.model.multipleindex.IndexQuery
import com.algolia.search.model.response.ResponseSearch
import info.ClientInfo
import options.RequestConfigurer
import requests.RequestConfig

class SearchCoroutine(
    val owner: SearchRequest
) {
    suspend operator fun invoke(): ResponseSearch {
        val searcher = owner.searcher
        val indexQuery = IndexQuery(owner.indexName, owner.query)
        val configurer = RequestConfigurer
        // read for its side effect only; the value is not used
        ClientInfo.version
        // With no config on the request, a fresh default config is created before the configurer
        // adjusts it.
        val config = owner.config ?: RequestConfig()
        configurer.invoke(config)
        val multiIndexSearcher = searcher as MultiIndexSearcher
        return if (owner.facetedSearch) {
            multiIndexSearcher.executeSearch(indexQuery, config)
        } else {
            val client = multiIndexSearcher.client
            IndexClient(client.transport, indexQuery.indexName).endpoint.search(indexQuery.query, config)
        }
    }
}
