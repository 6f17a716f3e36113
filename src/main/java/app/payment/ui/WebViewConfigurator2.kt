/*
 * Either configures a WebView and passes it to onChange, or, for any kind but 0, ignores its
 * argument and sends onChange the inverse of enabled.
 */
package app.payment.ui

import android.webkit.WebSettings
import android.webkit.WebView

class WebViewConfigurator2(
    val kind: Int,
    val onChange: Function1<Any, Unit>,
    val enabled: Boolean,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) = when (kind) {
        0 -> {
            val webViewRef = p1 as WebView
            webViewRef.apply {
                settings.apply {
                    javaScriptEnabled = enabled
                    domStorageEnabled = enabled
                    javaScriptCanOpenWindowsAutomatically = enabled
                    // LOAD_NO_CACHE together with clearCache(true), which also drops disk files,
                    // makes the view load pages from the network instead of reusing stored copies.
                    cacheMode = WebSettings.LOAD_NO_CACHE
                }
                clearHistory()
                clearCache(true)
            }
            onChange(webViewRef)
        }
        else -> onChange(!enabled)
    }
}
