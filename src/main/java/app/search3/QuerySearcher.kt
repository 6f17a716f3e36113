/*
 * Sends a search query as a POST to the index's query path and returns the decoded ResponseSearch.
 * The CachingSearchClient supplies the hosts, the request builder, the HTTP client and the mutex,
 * while the SearchClient supplies only the index name. One request builder serves every host
 * attempt, and only its host is swapped between attempts.
 */
package app.search3

import app.errors.HostsUnreachableException
import app.hosts.CallKind
import app.indices.SearchClient
import app.methods.RequestMethod
import app.options.RequestOptions
import app.reflect.TypeInfos
import app.requests.RequestStatement
import app.search4.CachingSearchClient
import app.search4.HostStatus
import app.serialization.JsonFormats
import app.ui.common.CommonKt
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import java.net.URLEncoder
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class QuerySearcher(
    val index: CachingSearchClient,
    val client: SearchClient,
) {
    suspend fun search(query: Query, requestOptions: RequestOptions): ResponseSearch {
        val bodyJson = JsonFormats.requestJson.encodeToString(Query.serializer(), query)
        val method = RequestMethod.Post
        val callKind = CallKind.Read
        // URLEncoder form-encodes the name, so a space becomes '+' and a slash becomes %2F, which
        // keeps the name inside one path segment.
        val encodedIndex = URLEncoder.encode(client.indexName, "UTF-8")
        val path = "1/indexes/$encodedIndex/query"
        val hosts = index.fetchCachedEntries(callKind)
        // The list is created only on the first failure. NONE skips synchronisation, since the
        // list lives only within this call.
        val errors = lazy(LazyThreadSafetyMode.NONE) { mutableListOf<Throwable>() }
        val requestBuilder = index.buildRequest(method, path, requestOptions, bodyJson)
        // Each host is tried in turn; the first answer wins, failures are collected and reported together.
        for (host in hosts) {
            requestBuilder.url.setHost(host.hostName)
            try {
                index.storeInCache(requestBuilder, requestOptions, callKind, host)
                val response = RequestStatement(requestBuilder, index.http.client()).execute { it }
                val call = response.call()
                val responseType = typeOf<ResponseSearch>()
                val result = call.readBody(
                    TypeInfos.typeInfoOf(responseType.javaType, ResponseSearch::class, responseType),
                ) as ResponseSearch
                val lock = index.mutex
                // The host's status is reset under the shared mutex, and the finally releases the
                // mutex even if reset throws. Such a throw lands in the catch below and counts the
                // host as failed.
                lock.lock(null)
                try {
                    HostStatus.reset(host)
                } finally {
                    lock.unlock(null)
                }
                return result
            } catch (error: Throwable) {
                index.updateCacheState(host, error)
                errors.value.add(CommonKt.wrapError(error))
            }
        }
        // With an empty host list the loop never runs, and this throws with an empty list.
        throw HostsUnreachableException(errors.value)
    }
}
