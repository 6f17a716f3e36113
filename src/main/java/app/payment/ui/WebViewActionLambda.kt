/*
 * No-op WebView callback, exposed as a single static instance.
 */
package app.payment.ui

import android.webkit.WebView

class WebViewActionLambda : Function1<WebView, Unit> {
    companion object {
        @JvmField
        val instance = WebViewActionLambda()
    }
    override fun invoke(it: WebView): Unit = Unit
}
