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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.auth2.AuthModalData
import app.help.RedirectionHolder
import app.help.ShowSheetWithStateLambda
import app.help.showAuthModal
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import app.auth2.NavControllerWithCloseAction
import app.cart.CartSheet
import app.dashboard.components.DashboardComponents
import app.model.InboxColors
import app.navigation2.DashboardScaffoldContent
import app.navigation2.DashboardUiState
import app.navigation2.CategoryRoute
import app.navigation2.DashboardViewModel
import app.navigation2.DealsRoute
import app.navigation2.ExtraAction
import app.navigation2.FavoritesRoute
import app.navigation2.NavigationLambda
import app.navigation2.PopToMainAction
import app.navigation2.PopToMainAndShowCategoryAction
import app.navigation2.PopToMainAndShowPrileTiaAction
import app.navigation2.PopToMainAndShowProductBundleLoadingAction
import app.navigation2.PopToMainAndShowProductLoadingAction
import app.navigation2.PopToMainAndShowWalletAction
import app.navigation2.ProductLoadingDestination
import app.navigation2.ProfileWithExtraAction
import app.navigation2.ShopAction
import app.navigation2.ShopBundleLoadingRoute
import app.navigation2.ShopPrileTiaRoute
import app.navigation2.StateObserverLauncher
import app.navigation2.WalletAction
import app.navigation2.WalletRoute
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
 * tab's page with the cart badge. The view model's navigation events move the tabs' host (route
 * "root"): each tab opens its graph from the root (NavigationLambda.navigateToRoot), then the
 * screen its extra action names.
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
        LaunchedEffect(viewModel, tabsNavController) {
            StateObserverLauncher(tabsNavController, viewModel, null).invoke(this, null)
            launch { for (event in viewModel.loginRequests) {
                // P10: first run sheet (Unit)
                if (event is Unit) ShowSheetWithStateLambda(fragmentManager, "Dashboard", viewModel::onFirstTimeExperienceFinished, null).invokeSuspend(Unit)
                // P10: auth sheet (AuthModalData)
                if (event is AuthModalData) showAuthModal(fragmentManager, event, "Dashboard", { result -> redirect(viewModel, result) }, {})
            } }
            // "Go shopping" of the wallet's screens (DashboardNavigationHelper's events): the Shop tab.
            launch { for (route in viewModel.dashboardNavigationHelper.events) viewModel.navigateToShop() }
            // The events wait for the tabs' host to set its graph (its first entry).
            tabsNavController.currentBackStackEntryFlow.first()
            for (event in viewModel.navigationEvents) navigateTab(tabsNavController, event)
        }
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
            // The pages' texts take the theme's text colour on its background (dark in the dark theme).
            backgroundColor = AppTheme.colors.background, contentColor = AppTheme.colors.textPrimary,
        ) { padding -> Box(Modifier.padding(padding)) { scaffoldContent(padding, currentComposer, 0) } }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, {}, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/** Moves the tabs' host to the tab [event] names, then to the screen of its extra action. */
private fun navigateTab(nav: NavHostController, event: Any?) {
    val root: String = when (event) {
        is ShopAction -> "shop_root"
        is DealsRoute -> "deals_root"
        is FavoritesRoute -> "favorites_root"
        is ProfileWithExtraAction -> "profile_root"
        is WalletAction -> return WalletRoute.WALLET_FLOW.navigateToWallet(nav, event.gemsInitiallyVisible)
        else -> return
    }
    // Back to the shop (its tab, a link to one of its pages, the purchase success's Continue shopping) pops to its main page
    // where it stands: its view model, which took a purchase's or a claim's rating and sharing prompts, stays the one the shown page collects.
    if (event is ShopAction && nav.currentBackStack.value.any { it.destination.route == "shop_main" }) nav.popBackStack("shop_main", false)
    else nav.navigate(root, NavigationLambda.navigateToRoot)
    when (val extra = (event as? ShopAction)?.extraAction) {
        is PopToMainAction -> nav.popBackStack("shop_main", false)
        is PopToMainAndShowCategoryAction -> CategoryRoute.instance.navigateToCategory(nav, extra.categoryIdentifier)
        is PopToMainAndShowProductLoadingAction ->
            ProductLoadingDestination.SHOP_PRODUCT_LOADING.navigateTo(nav, extra.productIdentifier, extra.deeplinkRecipientIdentifier, null)
        is PopToMainAndShowProductBundleLoadingAction ->
            ShopBundleLoadingRoute.INSTANCE.navigate(nav, extra.productBundleIdentifier, extra.deeplinkRecipientIdentifier)
        is PopToMainAndShowPrileTiaAction -> ShopPrileTiaRoute.INSTANCE.navigate(nav, extra.providerIdentifier)
        is PopToMainAndShowWalletAction -> WalletRoute.WALLET_FLOW.navigateToWallet(nav, extra.gemsInitiallyVisible)
    }
    if ((event as? ProfileWithExtraAction)?.extraAction == ExtraAction.PopToMainAndShowOrders) nav.navigate("orders_list")
}


/** After the sign-in sheet's success the dashboard goes where the request asked (its SuccessRedirectionTarget). */
private fun redirect(viewModel: DashboardViewModel, result: RedirectionHolder) {
    when (result.successTarget) {
        SuccessRedirectionTarget.OrdersHistory -> viewModel.navigateToOrders()
        SuccessRedirectionTarget.GemsWallet -> viewModel.navigateToGems(true, false)
        SuccessRedirectionTarget.Wallet -> viewModel.navigateToWallet()
        else -> Unit
    }
}
