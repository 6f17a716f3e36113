package app.di4

import android.content.Context
import com.seltavan.shop.R

/**
 * Where the app finds its server: the resource strings api_base_url and ip_info_url (the IP lookup).
 * The run command and the tests start the server stand-in on a port of their choice and point these
 * settings at it with [use].
 */
object ServerAddress {
    @Volatile
    private var apiBaseUrl: String? = null

    @Volatile
    private var ipInfoUrl: String? = null

    fun apiBaseUrl(context: Context): String = apiBaseUrl ?: context.getString(R.string.api_base_url)

    fun ipInfoUrl(context: Context): String = ipInfoUrl ?: context.getString(R.string.ip_info_url)

    fun use(apiBaseUrl: String?, ipInfoUrl: String? = null) {
        this.apiBaseUrl = apiBaseUrl
        this.ipInfoUrl = ipInfoUrl
    }
}
