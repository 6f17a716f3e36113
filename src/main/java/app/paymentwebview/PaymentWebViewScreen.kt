package app.paymentwebview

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
import app.forms.ErrorRoute
import app.forms.PaymentRootNavigator
import app.forms.SuccessRoute
import app.payment4.launchWithProgress
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The provider's page of a payment (web_view): its url (a redirect payment) or its HTML (a 3-D
 * Secure version 1 form). The page's return to the shop decides the outcome: a link with "success"
 * is checked with the server (a redirect that ends on /payment/failure failed), one with "fail",
 * "error" or "cancel" failed; success and error lead to their routes, cancelled goes back.
 */
@Composable
fun PaymentWebViewScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    PaymentRootNavigator.invokeIfCurrentRoute(entry, nav, requestToolbarTitle, "Payment")
    val args = entry.arguments
    // url wins when both are given.
    val data: PaymentContent = args?.getString("url")?.let { UrlContent(it) } ?: HtmlContent(args?.getString("HTML") ?: error("missing web view data"))
    val viewModel = koinViewModel<PaymentWebViewModel> { parametersOf(data, args?.getString("email") ?: "", args?.getString("transactionReference") ?: "") }
    val content: @Composable () -> Unit = {
        val page = viewModel.dataState.collectAsState().value
        AndroidView({ context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = onReturnUrl(viewModel, request.url.toString())
                }
                when (page) {
                    is UrlContent -> loadUrl(page.url)
                    is HtmlContent -> loadDataWithBaseURL(null, page.html, "text/html", "UTF-8", null)
                }
            }
        }, Modifier.fillMaxSize())
    }
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is SuccessResult -> SuccessRoute.SUCCESS.navigateToSuccess(nav.navController, event.transactionReference, event.email)
            is ErrorResult -> ErrorRoute.ERROR.navigateToError(nav.navController, null, event.transactionReference)
            is CancelledResult -> nav.navController.popBackStack()
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/** True when [url] is the page's return to the shop (the web view then stays where it is). */
private fun onReturnUrl(viewModel: PaymentWebViewModel, url: String): Boolean = when {
    url.contains("success") -> {
        @Suppress("UNCHECKED_CAST")
        viewModel.launchWithProgress(onError = EmitErrorLambda(viewModel, null) as suspend (Throwable) -> Unit) {
            viewModel.verifyPaymentSuccessUseCase.paymentRepository.checkPaymentRedirect(url)
            viewModel.sendViewEvent(SuccessResult(viewModel.transactionReference, viewModel.email))
        }
        true
    }
    url.contains("fail") || url.contains("error") || url.contains("cancel") -> {
        viewModel.sendViewEvent(ErrorResult(viewModel.transactionReference))
        true
    }
    else -> false
}
