package app.cyvoza

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.forms.PaymentRootNavigator
import app.ui.state.StateScreens
import com.seltavan.shop.payments.ui.seamlesspagawalletwebview.SeamlessCyvoZaWebViewData
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * The Paga wallet's sign-in page (seamless_paga_wallet_web_view), opened by the hub's pay click
 * for a Paga channel: the wallet's access token goes back to the hub under
 * seamless_paga_wallet_web_view_result, which pays with it; back or a dismissed error goes back.
 */
@Composable
fun CyvoZaWebViewScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    PaymentRootNavigator.invokeIfCurrentRoute(entry, nav, requestToolbarTitle, "Paga wallet")
    val data = koinInject<Json>().decodeFromString(SeamlessCyvoZaWebViewData.serializer(), entry.arguments!!.getString("EXTRA_DATA")!!)
    val viewModel = koinViewModel<CyvoZaWebViewModel> { parametersOf(data) }
    val content: @Composable () -> Unit = {
        (viewModel.webViewState.collectAsState().value as? WebView2)?.let { PagaWalletPage(it.url, PagaResultHandler(viewModel, 1), PagaResultHandler(viewModel, 0)) }
    }
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is BackWithResult -> {
                nav.navController.previousBackStackEntry?.savedStateHandle?.set("seamless_paga_wallet_web_view_result", event.accessToken)
                nav.navController.popBackStack()
            }
            is Back -> nav.navController.popBackStack()
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/**
 * The wallet's OAuth2 sign-in page at [url]. Its return to the shop carries the authorization
 * `code` (to [onCode]) or an `error` (to [onError]); other links load in the page.
 */
@Composable
fun PagaWalletPage(url: String, onCode: (String) -> Unit, onError: (String) -> Unit) {
    AndroidView({ context ->
        WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val link: Uri = request.url
                    val code = link.getQueryParameter("code")
                    val error = link.getQueryParameter("error")
                    when {
                        code != null -> onCode(code)
                        error != null -> onError(error)
                        else -> return false
                    }
                    return true
                }
            }
            loadUrl(url)
        }
    }, Modifier.fillMaxSize())
}
