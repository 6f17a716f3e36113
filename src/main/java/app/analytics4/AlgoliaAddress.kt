package app.analytics4

import android.content.Context
import androidx.annotation.StringRes
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.koin.core.context.GlobalContext

/**
 * The Algolia client's engine: its requests (https, port 443, one of Algolia's hosts) go to the
 * address a setting names (algolia_search_url, algolia_insights_url), the same paths under it.
 */
fun algoliaEngine(@StringRes setting: Int): HttpClientEngine {
    val address = GlobalContext.get().get<Context>().getString(setting).toHttpUrl()
    return OkHttp.create {
        addInterceptor { chain ->
            val url = chain.request().url
            val target = address.newBuilder().addEncodedPathSegments(url.encodedPath.removePrefix("/")).encodedQuery(url.encodedQuery).build()
            chain.proceed(chain.request().newBuilder().url(target).build())
        }
    }
}
