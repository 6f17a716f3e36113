/*
 * Wraps a search client delegate, adding mutex-guarded selection and bookkeeping for the entries
 * from delegate.v0(), plus request building. fetchCachedEntries resets entries older than five
 * minutes, then returns those matching the call type or untyped, preferring ones with c set.
 * updateCacheState turns a failure into a thrown error or an update of the entry's c, d and e.
 */
package app.search4

import androidx.datastore.preferences.protobuf.q1_2
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import synthetic.EnumUnboxing
import java.io.IOException

class CachingSearchClient(
    val delegate: q7.b_2,
    config: r7.c_2?
) : q7.b_2 by delegate {

    val config: q7.c_2? = config
    /**
     * An entry whose timestamp d is older than this 300,000 ms window is reset by
     * fetchCachedEntries.
     */
    val cacheTimeoutMillis: Long = 5 * 60 * 1000 // 5 minutes
    /**
     * Shared by fetchCachedEntries and updateCacheState so entry resets and entry updates never
     * interleave.
     */
    val mutex = Mutex()

    suspend fun fetchCachedEntries(callType: q7.a_2): List<q7.d_2> {
        return mutex.withLock {
            // Reset entries whose last update is older than the timeout
            for (entry in delegate.v0()) {
                // Example: d set 301,000 ms ago gives 301,000 > 300,000, so the entry is reset;
                // exactly 300,000 ms ago keeps it.
                if (System.currentTimeMillis() - entry.d > cacheTimeoutMillis) {
                    entry.invalidate()
                }
            }

            val relevantEntries = delegate.v0()
                .filter { it.b == callType || it.b == null }

            // If no matching entry has c set, all matching ones are reset and returned anyway, so
            // the list is empty only when nothing matches the call type.
            relevantEntries.filter { it.c }.ifEmpty {
                relevantEntries.forEach { it.invalidate() }
                relevantEntries
            }
        }
    }

    fun buildRequest(
        builder: HttpMethod,
        path: String,
        options: w8.a_2?,
        body: String?
    ): HttpRequestBuilder {
        val request = HttpRequestBuilder()

        // URL path
        request.url { encodedPath = path }
        request.method = builder

        // Headers
        config?.let {
            request.header("X-Algolia-Application-Id", it.a()?.a)
            request.header("X-Algolia-API-Key", it.apiKey?.a)
        }
        options?.a?.forEach { (key, value) -> request.header(key, value) }

        // Query parameters
        options?.b?.forEach { (key, value) -> request.parameter(key, value) }

        // Payload, sent as text or as bytes depending on the configured mode
        request.setBody(
            when (EnumUnboxing.ordinal(delegate.E())) {
                0 -> body
                // Mode 1 sends UTF-8 bytes; a null body stays null in both modes, and any other
                // mode throws.
                1 -> body?.let { runBlocking { it.toByteArray() } }
                else -> throw q1_2(0, 0)
            }
        )

        return request
    }

    suspend fun updateCacheState(entry: q7.d_2, error: Throwable) {
        // Order matters: ClientRequestException extends ResponseException and the timeout
        // exceptions are IOExceptions, so moving broader cases up would send these failures to the
        // wrong branch.
        when (error) {
            is ClientRequestException -> throw x7.a_2(error.message, error.cause)
            is HttpRequestTimeoutException,
            is ConnectTimeoutException,
            is SocketTimeoutException -> mutex.withLock {
                // A timeout keeps c true, restamps the entry and adds one to e.
                entry.c = true
                entry.d = System.currentTimeMillis()
                entry.e++
            }

            is IOException,
            is ResponseException -> mutex.withLock {
                entry.c = false
                entry.d = System.currentTimeMillis()
            }

            else -> throw zj.f_2.M(error)
        }
    }

    fun storeInCache(
        builder: HttpRequestBuilder,
        options: w8.a_2?,
        callType: q7.a_2,
        entry: q7.d_2
    ) {
        // Applies the request timeout for this call type
        builder.timeout {
            requestTimeoutMillis = p0(options, callType)
        }
    }
}
