package app.checkout10

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.cyvoza.PagaWalletPage
import app.cyvoza.WebView2
import app.forms.PaymentRootNavigator
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel

/**
 * The direct payment's Paga wallet sign-in (direct_seamless_paga_wallet_web_view, the payment
 * sheet's start when the checkout's order has a Paga authorization URL): once the wallet's access
 * token is kept on the order, the direct payment pays it; back or a dismissed error closes.
 */
@Composable
fun PaymentCompletedScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    PaymentRootNavigator.invokeIfCurrentRoute(entry, nav, requestToolbarTitle, "Paga wallet")
    val viewModel = koinViewModel<CyvoZaWebViewModel>()
    val content: @Composable () -> Unit = {
        (viewModel.webViewState.collectAsState().value as? WebView2)?.let { PagaWalletPage(it.url, PagaResultHandler(viewModel, 1), PagaResultHandler(viewModel, 0)) }
    }
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is DirectPaymentLoadingAction -> nav.navController.navigate("seamless_payment_direct") { popUpTo("direct_seamless_paga_wallet_web_view") { inclusive = true } }
            is BackAction -> nav.onCloseNavHolderAction.invoke()
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
