/*
 * Registers navigation routes and nested graphs on a NavGraphBuilder, with the graph picked by
 * kind. The common host nests the wallet and profile graphs by creating new registrars, and it
 * nests the product, checkout, shop, deals and favorites graphs through NestedGraphContent. Every
 * screen gets the same close-aware nav controller and toolbar title callback, and the profile and
 * gems graphs also use the dashboard helper. The companion's helpers let a screen set the toolbar
 * title only while its entry is on top of the back stack.
 */
package app.navigation2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.auth2.NavControllerWithCloseAction
import app.common.composableRoute
import app.cdp.openShop
import app.cdp.renderCdp
import app.common.renderPaginatedList
import app.faq.CommonFaqDescriptionScreen
import app.faq2.CDP_FAQ_ROUTE
import app.faq2.CdpFaqMainScreen
import app.faq2.FAQ_DESCRIPTION_ROUTE
import app.ui.navigation.GemsTransferSuccessDestination
import app.ui.screens.renderTransactions
import panels.GemsTransferEnterOtpScreen
import screens.GemsConfirmTransferScreen
import screens.GemsTransferResultScreen
import screens.GemsTransferScreen
import app.common.nestedGraph
import app.order.OrderDetailsRoute
import app.profile.ProfileScreen
import app.settings2.LegalInformationScreen
import app.ui.listing.OrderHistoryScreen
import layouts.OrderDetailScreen
import layouts.PersonalInfoScreen
import screens.SettingsScreen
import app.ui.navigation.GemsConfirmTransferDestination
import app.ui.navigation.GemsTransferEnterOtpDestination
import app.ui.navigation.TransactionHistoryDestination
import app.ui.navigation.WalletMainDestination
import app.product.NavGraphBuilderAction as NestedGraphContent
import app.product.ProductMain
import app.product.ProductOnePageCheckoutMain

/**
 * Builds one navigation graph: kind 0 is the profile graph, kind 1 the
 * common nav host and any other kind the gems graph.
 */
class NavGraphRegistrar private constructor(
    private val navControllerWithCloseAction: NavControllerWithCloseAction,
    private val requestToolbarTitle: (String) -> Unit,
    private val dashboardNavigationHelper: DashboardNavigationHelper,
    private val kind: Int,
) : (NavGraphBuilder) -> Unit {

    /**
     * The three public constructors differ only in parameter order, and that order alone selects
     * the kind: (controller, dashboard helper, title) gives 2, the gems graph, so swapping two
     * arguments silently builds another graph.
     */
    constructor(
        navControllerWithCloseAction: NavControllerWithCloseAction,
        dashboardNavigationHelper: DashboardNavigationHelper,
        requestToolbarTitle: (String) -> Unit,
    ) : this(navControllerWithCloseAction, requestToolbarTitle, dashboardNavigationHelper, 2)

    /**
     * (controller, title, dashboard helper) gives kind 0, the profile graph.
     */
    constructor(
        navControllerWithCloseAction: NavControllerWithCloseAction,
        requestToolbarTitle: (String) -> Unit,
        dashboardNavigationHelper: DashboardNavigationHelper,
    ) : this(navControllerWithCloseAction, requestToolbarTitle, dashboardNavigationHelper, 0)

    /**
     * (title, controller, dashboard helper) gives kind 1, the common host.
     */
    constructor(
        requestToolbarTitle: (String) -> Unit,
        navControllerWithCloseAction: NavControllerWithCloseAction,
        dashboardNavigationHelper: DashboardNavigationHelper,
    ) : this(navControllerWithCloseAction, requestToolbarTitle, dashboardNavigationHelper, 1)

    /**
     * Every branch calls the same extension, which does its own branching on kind.
     */
    override fun invoke(builder: NavGraphBuilder) {
        when (kind) {
            0 -> builder.buildNavGraph()
            1 -> builder.buildNavGraph()
            else -> builder.buildNavGraph()
        }
    }

    fun NavGraphBuilder.buildNavGraph() {
        when (kind) {
            0 -> {
                // The written screens stand for NavRouteContent 11-15 and NavComposableDestination 0
                // (left out); index 13 is the order's details, opened by its reference.
                composableRoute(this, "profile_main") { ProfileScreen(navControllerWithCloseAction, requestToolbarTitle, it) }
                composableRoute(this, "profile_personal_information") { PersonalInfoScreen(navControllerWithCloseAction, requestToolbarTitle, it) }
                // Only this profile screen also takes the dashboard helper.
                composableRoute(this, "orders_list") { OrderHistoryScreen(navControllerWithCloseAction, dashboardNavigationHelper, requestToolbarTitle, it) }
                // Registered under OrderDetailsRoute.ROUTE instead of a literal, so that constant
                // must match whatever navigates to the order details.
                composableRoute(this, OrderDetailsRoute.ROUTE) { OrderDetailScreen(navControllerWithCloseAction, requestToolbarTitle, it) }
                composableRoute(this, "settings") { SettingsScreen(navControllerWithCloseAction, requestToolbarTitle, it) }
                composableRoute(this, "legal_information") { LegalInformationScreen(navControllerWithCloseAction, requestToolbarTitle, it) }
            }
            1 -> {
                // The first string matches the route the gems branch registers for renderCdp. The
                // new registrar, built with (controller, dashboard helper, title), is kind 2.
                nestedGraph(
                    this,
                    WalletMainDestination.extraGemsInitiallyVisible,
                    WalletRoute.route,
                    NavGraphRegistrar(navControllerWithCloseAction, dashboardNavigationHelper, requestToolbarTitle)
                )
                nestedGraph(
                    this,
                    ProductMain.queryKeys,
                    "product_root",
                    NestedGraphContent(navControllerWithCloseAction, requestToolbarTitle, 0)
                )
                nestedGraph(
                    this,
                    ProductOnePageCheckoutMain.queryKeys,
                    "product_one_page_checkout_root",
                    NestedGraphContent(navControllerWithCloseAction, requestToolbarTitle, 1)
                )
                // An "empty" route whose content draws nothing.
                composableRoute(this, "empty") {}
                nestedGraph(this, "shop_main", "shop_root", NestedGraphContent(navControllerWithCloseAction, requestToolbarTitle, 4))
                nestedGraph(this, "deals_main", "deals_root", NestedGraphContent(navControllerWithCloseAction, requestToolbarTitle, 5))
                nestedGraph(this, "favorites_main", "favorites_root", NestedGraphContent(navControllerWithCloseAction, requestToolbarTitle, 6))
                // Built with (controller, title, dashboard helper), so kind 0; "profile_main" is a
                // route that graph registers.
                nestedGraph(
                    this,
                    "profile_main",
                    "profile_root",
                    NavGraphRegistrar(navControllerWithCloseAction, requestToolbarTitle, dashboardNavigationHelper)
                )
            }
            else -> {
                val nav = navControllerWithCloseAction
                // Deferred: openShop(dashboardNavigationHelper) runs only when a screen invokes
                // this lambda. The one instance is shared by the Cdp, paginated list and
                // transactions routes.
                val openShop = { openShop(dashboardNavigationHelper) }
                // The route string is WalletMainDestination.extraGemsInitiallyVisible, the same
                // value the common host nests the wallet graph on.
                composableRoute(this, WalletMainDestination.extraGemsInitiallyVisible) { renderCdp(nav, requestToolbarTitle, it, openShop) }
                composableRoute(this, "gems_transaction_history") { renderPaginatedList(nav, requestToolbarTitle, it, openShop) }
                composableRoute(this, "gems_transfer") { GemsTransferScreen(nav, requestToolbarTitle, it) }
                // Confirmation, code entry and result are registered under their destinations'
                // route templates rather than literals.
                composableRoute(this, GemsConfirmTransferDestination.routeTemplate) { GemsConfirmTransferScreen(nav, requestToolbarTitle, it) }
                // The code step (NavRouteContent's else branch; its index 26 is the success screen).
                composableRoute(this, GemsTransferEnterOtpDestination.routeTemplate) { GemsTransferEnterOtpScreen(nav, requestToolbarTitle, it) }
                composableRoute(this, GemsTransferSuccessDestination.routeTemplate) { GemsTransferResultScreen(nav, requestToolbarTitle, it) }
                composableRoute(this, TransactionHistoryDestination.routeTemplate) { renderTransactions(nav, requestToolbarTitle, it, openShop) }
                // The rewards FAQ, opened from a rewards page of the wallet.
                composableRoute(this, CDP_FAQ_ROUTE) { CdpFaqMainScreen(nav, requestToolbarTitle, it) }
                // The FAQ description screen here is the shared one from app.faq, not app.faq2.
                composableRoute(this, FAQ_DESCRIPTION_ROUTE) { CommonFaqDescriptionScreen(nav, requestToolbarTitle, it) }
            }
        }
    }

    companion object {

        /** Requests the toolbar title only while [entry] is the current back stack entry. */
        @JvmStatic
        fun requestTitleIfCurrent(
            entry: NavBackStackEntry,
            navControllerWithCloseAction: NavControllerWithCloseAction,
            requestToolbarTitle: (String) -> Unit,
            title: String,
        ) {
            // Compares against the controller's current entry at call time. A screen that is no
            // longer on top, such as one being popped, therefore cannot overwrite the title set by
            // the new top screen.
            if (navControllerWithCloseAction.navController.currentBackStackEntry == entry) {
                requestToolbarTitle(title)
            }
        }

        /** Requests the toolbar title only while [entry] is the current back stack entry. */
        @JvmStatic
        fun requestTitleIfCurrentEntry(
            entry: NavBackStackEntry,
            navControllerWithCloseAction: NavControllerWithCloseAction,
            requestToolbarTitle: (String) -> Unit,
            title: String,
        ) {
            // Same check as requestTitleIfCurrent; a null current entry never matches, since entry
            // is non-null.
            if (navControllerWithCloseAction.navController.currentBackStackEntry == entry) {
                requestToolbarTitle(title)
            }
        }
    }
}
