package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import app.auth2.NavControllerWithCloseAction
import app.cart.CartSheet
import app.dashboard.components.DashboardComponents
import app.model.InboxColors
import app.navigation2.DashboardScaffoldContent
import app.navigation2.DashboardUiState
import app.navigation2.DashboardViewModel
import app.ui.state.StateScreens
import com.seltavan.shop.ui.main.DeepLinkHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import theme.AppTheme

/**
 * The "dashboard" route of the main navigation host, shown once the splash's start-up has run:
 * DashboardViewModel, which takes the deep link the activity was opened with, and its scaffold:
 * the bottom navigation over the view model's tabs and DashboardScaffoldContent, the selected
 * tab's page with the cart badge.
 */
@Composable
fun DashboardScreen(navController: NavController) {
    val viewModel = koinViewModel<DashboardViewModel>()
    val deepLinkHandler = koinInject<DeepLinkHandler>()
    val pending by deepLinkHandler.destination.collectAsState()
    LaunchedEffect(pending) { deepLinkHandler.consume()?.let(viewModel::handleDeeplink) }
    // The cart (its top-bar icon, the /cart link) opens as a sheet over the dashboard.
    val fragmentManager = (LocalContext.current as FragmentActivity).supportFragmentManager
    LaunchedEffect(viewModel) {
        @Suppress("UNCHECKED_CAST")
        (viewModel.cartRequests as Channel<Unit>).receiveAsFlow().collect { CartSheet().show(fragmentManager, CartSheet.tagFor("dashboard")) }
    }
    val content: @Composable () -> Unit = {
        val selectedTab = viewModel.selectedTab.collectAsState()
        val isDealsTabEnabled by viewModel.isDealsTabEnabled.collectAsState()
        val isFavoritesTabEnabled by viewModel.isFavoritesTabEnabled.collectAsState()
        val tabsNavController = rememberNavController()
        val title = remember { mutableStateOf("") }
        // The page's states in the order of its top bar: flags, the cart, the inbox.
        val refreshing = viewModel.isRefreshing.collectAsState()
        val hasError = viewModel.hasError.collectAsState()
        val cart = viewModel.homeScreenState.collectAsState()
        val inboxEnabled = viewModel.isAppInboxTabEnabled.collectAsState()
        val unreadCount = viewModel.inboxUnreadCount.collectAsState()
        // The app inbox's colours (CaseRunner kind 15 styles CleverTap's inbox with them), from the theme.
        val hex = { color: Color -> "#%08X".format(color.toArgb()) }
        val inboxColors = InboxColors(hex(AppTheme.colors.surface), hex(AppTheme.colors.primary), hex(AppTheme.colors.secondaryText),
            hex(AppTheme.colors.surface), hex(AppTheme.colors.textPrimary), hex(AppTheme.colors.secondaryText))
        val scaffoldContent = remember(viewModel, tabsNavController) {
            DashboardScaffoldContent(
                selectedTab, viewModel, NavControllerWithCloseAction(tabsNavController) { navController.popBackStack() },
                title, refreshing, hasError, cart, inboxEnabled, unreadCount, inboxColors,
            )
        }
        Scaffold(
            Modifier.fillMaxSize().testTag("dashboard"),
            bottomBar = {
                DashboardComponents.dashboardContent(
                    Modifier.fillMaxWidth(), selectedTab.value as DashboardUiState, viewModel::bottomNavButtonClicked,
                    isDealsTabEnabled as Boolean, isFavoritesTabEnabled as Boolean, currentComposer, 0, 0,
                )
            },
        ) { padding -> Box(Modifier.padding(padding)) { scaffoldContent(padding, currentComposer, 0) } }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, {}, content as (Composer, Int) -> Unit, currentComposer, 0)
}
