package app.navigation2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.actions.CaseRunner
import app.auth2.NavControllerWithCloseAction
import app.localization.StringIds
import app.localization.stringResource
import app.model.InboxColors
import app.analytics.event.EventName
import org.koin.compose.koinInject
import kotlin.jvm.internal.Lambda
import wj.EventBus

/**
 * The page of the selected tab that DashboardScaffoldContent cross-fades: the top bar with the
 * title the tab's screen asks for ([sharedPageState]) and the cart with a badge of its item count
 * ([thirdPageState], the view model's homeScreenState: Empty or Loaded(quantity)), above the
 * tabs' navigation host (route "root", NavGraphRegistrar kind 1). Only the page of the selected
 * tab holds the host, so it stands once while the pages cross-fade. Kind 0 is the only kind.
 */
class DashboardPageContent(
    val viewModel: DashboardViewModel,
    val navController: NavControllerWithCloseAction,
    val sharedPageState: MutableState<String>,
    val firstPageState: State<*>,
    val secondPageState: State<*>,
    val thirdPageState: State<*>,
    val fourthPageState: State<*>,
    val fifthPageState: State<*>,
    val inboxColors: InboxColors,
    val kind: Int,
) : Lambda<Unit>(3), (Any?, Any?, Any?) -> Unit {

    /** Arguments arrive untyped: the page (the selected tab), the composer and the change flags. */
    override fun invoke(page: Any?, composer: Any?, changed: Any?) {
        val content: @Composable () -> Unit = { Page(page) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Number).toInt() and 1)
    }

    @Composable
    private fun Page(page: Any?) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(sharedPageState.value, Modifier.weight(1f))
                val cart = thirdPageState.value
                // The cart icon does what the /cart link does: a CART top-nav click, then cartRequests.
                IconButton({ viewModel.topNavClickedEventUseCase.logTopNavClick(EventName.CART); EventBus.dispatch(viewModel.cartRequests) }) {
                    BadgedBox(badge = { if (cart is LoadedState && cart.quantity > 0) Badge { Text(cart.quantity.toString()) } }) {
                        Icon(Icons.Filled.ShoppingCart, stringResource(StringIds.cart_title))
                    }
                }
                // The wallet button (DashboardFunctionRef kind 6, walletButtonClicked): the wallet, or sign-in first.
                IconButton({ viewModel.navigateToWallet() }) { Icon(Icons.Filled.AccountBalanceWallet, stringResource(StringIds.wallet_toolbar_title)) }
                // The app inbox (fourthPageState: its flag) opens through CaseRunner kind 15.
                if (fourthPageState.value == true) IconButton({ CaseRunner(15, viewModel, inboxColors)() }) {
                    Icon(Icons.Filled.Notifications, stringResource(StringIds.app_inbox_title))
                }
            }
            if (page == viewModel.selectedTab.value) {
                val helper = koinInject<DashboardNavigationHelper>()
                NavHost(navController.navController as NavHostController, "empty", Modifier.fillMaxSize(), route = "root",
                    builder = NavGraphRegistrar({ title: String -> sharedPageState.value = title }, navController, helper))
            }
        }
    }
}
