package app.di4

import android.content.Context
import com.seltavan.shop.R

/**
 * Where the app finds its server: the resource string api_base_url. The run command and the tests
 * start the server stand-in on a port of their choice and point this setting at it with [use].
 */
object ServerAddress {
    @Volatile
    private var apiBaseUrl: String? = null

    fun apiBaseUrl(context: Context): String = apiBaseUrl ?: context.getString(R.string.api_base_url)

    fun use(apiBaseUrl: String?) {
        this.apiBaseUrl = apiBaseUrl
    }
}
