package app.webview

import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/**
 * Moves a WebView back and forward on request; canGoBack and canGoForward follow the WebView's
 * history (WebViewNavigationClient keeps them up to date).
 */
class WebNavigator {
    /** A navigation request: true goes back, false goes forward. */
    private val requests = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    @JvmField
    val canGoBack = mutableStateOf(false)

    @JvmField
    val canGoForward = mutableStateOf(false)

    /** Carries out the navigation requests on [webView] until the caller is cancelled. */
    suspend fun navigate(webView: WebView?): Any? = withContext(Dispatchers.Main) {
        requests.collect { back ->
            if (back) webView?.goBack() else webView?.goForward()
        }
    }

    fun navigateBack() {
        requests.tryEmit(true)
    }

    fun navigateForward() {
        requests.tryEmit(false)
    }
}
