package app.cdp.wallet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.forms.PaymentRootNavigator
import app.ui.state.StateScreens
import com.seltavan.shop.notifications.DeeplinkDestination
import com.seltavan.shop.ui.main.DeepLinkHandler
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * The payment's success (success) with its rewards card: view the wallet or go on shopping. Each
 * closes the payment's host and hands the dashboard its destination (handleDeeplink: navigateToWallet,
 * navigateToShop); back closes the host.
 */
@Composable
fun PaymentSuccessScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    PaymentRootNavigator.invokeIfCurrentRoute(entry, nav, requestToolbarTitle, "Payment")
    val email = entry.arguments?.getString("email") ?: ""
    val reference = entry.arguments?.getString("transactionReference") ?: ""
    val viewModel = koinViewModel<CdpWalletViewModel> { parametersOf(email, reference) }
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("Payment successful")
            Text("A receipt was sent to $email. Reference: $reference")
            viewModel.cdpBalanceState.collectAsState().value?.let { rewards ->
                Text("Rewards: $rewards")
                Button({ ActionHandler(viewModel, 1)() }, Modifier.fillMaxWidth()) { Text("View wallet") }
            }
            Button({ ActionHandler(viewModel, 3)() }, Modifier.fillMaxWidth()) { Text("Continue shopping") }
        }
    }
    @Suppress("UNCHECKED_CAST")
    val deepLinkHandler = koinInject<DeepLinkHandler>()
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is WalletDestination -> deepLinkHandler.onDeeplinkDestination(DeeplinkDestination.Wallet)
            is ShopDestination -> deepLinkHandler.onDeeplinkDestination(DeeplinkDestination.Shop)
        }
        if (event is DashboardDestination) nav.onCloseNavHolderAction.invoke()
    }
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
