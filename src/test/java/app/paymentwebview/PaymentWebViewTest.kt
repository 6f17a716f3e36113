package app.paymentwebview

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.network.payAdasCart
import app.ui.state.StartedShop
import app.ui.state.shows
import app.ui.state.waitUntil
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J25: a payment made on the provider's page (web_view) ends where the page's return to the shop leads. */
@RunWith(RobolectricTestRunner::class)
class PaymentWebViewTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun tap(text: String) {
        waitLong { compose.shows(text) }
        shop.awaitLoaded()
        // The payment sheet's loading layer (its own window: awaitLoaded does not see its view models) takes the touches too.
        waitLong { compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }
        runCatching { compose.onNodeWithText(text).performScrollTo() }
        compose.onNodeWithText(text).performClick()
    }

    /** A loaded machine answers slowly: up to ninety seconds. */
    private fun waitLong(done: () -> Boolean) = waitUntil(90, done)

    private fun webView(): WebView? {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        fun find(view: View): List<WebView> = if (view is WebView) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it)) } }.orEmpty()
        return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>).filterIsInstance<View>().flatMap { find(it) }.lastOrNull()
    }

    @Test
    fun thePagesReturnToSuccessOfAPaymentTheServerDeclinedShowsTheError() {
        shop.payAdasCart(compose)
        tap("Mobile money")
        tap("Online payments")
        tap("PayPal")
        // The hub comes back showing the former method (Mobile money) and Pay while it applies the choice under its loading layer: a tap then is lost or pays the former method.
        waitLong { compose.onAllNodes(hasText("Payment method") and hasText("PayPal")).fetchSemanticsNodes().isNotEmpty() }
        tap("Pay ₦8,000.00")
        // The provider's pay page opens in the web view (it loads nothing here).
        waitLong { compose.waitForIdle(); webView()?.url?.contains("/pay/") == true }
        val page = webView()!!
        val pageUrl = page.url!!
        shop.server.setPaymentFailed(pageUrl.trimEnd('/').substringAfterLast('/'))
        // The page returns to the shop's success link; the server's answer ends on /payment/failure.
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(pageUrl + "success")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        page.webViewClient.shouldOverrideUrlLoading(page, request)
        waitLong { compose.shows("Payment failed") }
    }
}
