package app.navigation2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.auth2.NavControllerWithCloseAction
import app.auth2.NavRouteContent
import app.common.composableRoute
import app.common.nestedGraph
import app.ui.navigation.GemsConfirmTransferDestination
import app.ui.navigation.GemsTransferEnterOtpDestination
import app.ui.navigation.GemsTransferSuccessDestination
import app.ui.navigation.TransactionHistoryDestination
import app.ui.navigation.WalletMainDestination
import app.ui2.FirstTabStartDestination
import app.ui2.NestedGraphContent
import app.ui2.SecondTabStartDestination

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
     * The three constructors take the same types and differ only in parameter order. This order
     * (nav controller, dashboard helper, title) selects kind 2, the gems graph. Swapping arguments
     * still compiles but builds a different graph.
     */
    constructor(
        navControllerWithCloseAction: NavControllerWithCloseAction,
        dashboardNavigationHelper: DashboardNavigationHelper,
        requestToolbarTitle: (String) -> Unit,
    ) : this(navControllerWithCloseAction, requestToolbarTitle, dashboardNavigationHelper, 2)

    /**
     * This order (nav controller, title, dashboard helper) selects kind 0, the profile graph.
     */
    constructor(
        navControllerWithCloseAction: NavControllerWithCloseAction,
        requestToolbarTitle: (String) -> Unit,
        dashboardNavigationHelper: DashboardNavigationHelper,
    ) : this(navControllerWithCloseAction, requestToolbarTitle, dashboardNavigationHelper, 0)

    /**
     * This order (title, nav controller, dashboard helper) selects kind 1, the common nav host.
     */
    constructor(
        requestToolbarTitle: (String) -> Unit,
        navControllerWithCloseAction: NavControllerWithCloseAction,
        dashboardNavigationHelper: DashboardNavigationHelper,
    ) : this(navControllerWithCloseAction, requestToolbarTitle, dashboardNavigationHelper, 1)

    override fun invoke(builder: NavGraphBuilder) {
        // Every kind goes through buildNavGraph, which branches on kind again.
        when (kind) {
            0 -> builder.buildNavGraph()
            1 -> builder.buildNavGraph()
            else -> builder.buildNavGraph()
        }
    }

    fun NavGraphBuilder.buildNavGraph() {
        when (kind) {
            // "profile_main" must stay registered here because the common host nests this graph
            // with "profile_main" as its first route. Renaming it in only one place breaks that
            // nested graph.
            0 -> {
                composableRoute(
                    this,
                    "profile_main",
                    kotlin.jvm.internal.l_2.i(NavRouteContent(navControllerWithCloseAction, requestToolbarTitle, 11), true, 494285593)
                )
                composableRoute(
                    this,
                    "profile_personal_information",
                    com.google.crypto.tink.shaded.protobuf.w0_2.p(navControllerWithCloseAction, requestToolbarTitle, 12, true, 795787024)
                )
                // Built once per graph build, outside the route lambda. The same instance then
                // serves every back stack entry of "orders_list".
                val ordersList = NavComposableDestination(
                    navigationHelper = navControllerWithCloseAction,
                    dashboardNavigationHelper = dashboardNavigationHelper,
                    requestToolbarTitle = requestToolbarTitle,
                    kind = 0,
                )
                composableRoute(this, "orders_list") { ordersList(this, it) }
                composableRoute(
                    this,
                    CdpRoute.ROUTE,
                    com.google.crypto.tink.shaded.protobuf.w0_2.p(navControllerWithCloseAction, requestToolbarTitle, 13, true, -1334147438)
                )
                composableRoute(
                    this,
                    "settings",
                    com.google.crypto.tink.shaded.protobuf.w0_2.p(navControllerWithCloseAction, requestToolbarTitle, 14, true, 1895852627)
                )
                composableRoute(
                    this,
                    "legal_information",
                    com.google.crypto.tink.shaded.protobuf.w0_2.p(navControllerWithCloseAction, requestToolbarTitle, 15, true, 830885396)
                )
            }
            1 -> {
                // WalletMainDestination.ROUTE is registered by the kind 2 graph passed here. The
                // first route of each nested graph has to exist inside its content.
                nestedGraph(
                    this,
                    WalletMainDestination.ROUTE,
                    WalletRoute.ROUTE,
                    NavGraphRegistrar(navControllerWithCloseAction, dashboardNavigationHelper, requestToolbarTitle)
                )
                nestedGraph(
                    this,
                    FirstTabStartDestination.ROUTE,
                    FirstTabRoute.ROUTE,
                    NestedGraphContent(navControllerWithCloseAction, requestToolbarTitle, 0)
                )
                nestedGraph(
                    this,
                    SecondTabStartDestination.ROUTE,
                    SecondTabRoute.ROUTE,
                    NestedGraphContent(navControllerWithCloseAction, requestToolbarTitle, 1)
                )
                // The only direct screen in this graph; every other entry is a nested graph.
                composableRoute(this, "empty", EmptyRouteContent.content)
                nestedGraph(this, "shop_main", "shop_root", NestedGraphContent(navControllerWithCloseAction, requestToolbarTitle, 4))
                nestedGraph(this, "deals_main", "deals_root", NestedGraphContent(navControllerWithCloseAction, requestToolbarTitle, 5))
                nestedGraph(this, "favorites_main", "favorites_root", NestedGraphContent(navControllerWithCloseAction, requestToolbarTitle, 6))
                // This constructor's argument order selects kind 0, the profile graph.
                nestedGraph(
                    this,
                    "profile_main",
                    "profile_root",
                    NavGraphRegistrar(navControllerWithCloseAction, requestToolbarTitle, dashboardNavigationHelper)
                )
            }
            else -> {
                // kind 1 reads EXTRA_GEMS_INITIALLY_VISIBLE with !!, so any navigation to this
                // route must supply it or composition throws.
                val walletMain = NavComposableDestination(
                    navigationHelper = navControllerWithCloseAction,
                    dashboardNavigationHelper = dashboardNavigationHelper,
                    requestToolbarTitle = requestToolbarTitle,
                    kind = 1,
                )
                composableRoute(this, WalletMainDestination.ROUTE) { walletMain(this, it) }
                val gemsTransactionHistory = NavComposableDestination(
                    navigationHelper = navControllerWithCloseAction,
                    dashboardNavigationHelper = dashboardNavigationHelper,
                    requestToolbarTitle = requestToolbarTitle,
                    kind = 2,
                )
                composableRoute(this, "gems_transaction_history") { gemsTransactionHistory(this, it) }
                composableRoute(
                    this,
                    "gems_transfer",
                    com.google.crypto.tink.shaded.protobuf.w0_2.p(navControllerWithCloseAction, requestToolbarTitle, 24, true, -2111689923)
                )
                composableRoute(
                    this,
                    GemsConfirmTransferDestination.ROUTE,
                    com.google.crypto.tink.shaded.protobuf.w0_2.p(navControllerWithCloseAction, requestToolbarTitle, 25, true, -639411330)
                )
                composableRoute(
                    this,
                    GemsTransferEnterOtpDestination.ROUTE,
                    com.google.crypto.tink.shaded.protobuf.w0_2.p(navControllerWithCloseAction, requestToolbarTitle, 26, true, 832867263)
                )
                composableRoute(
                    this,
                    GemsTransferSuccessDestination.ROUTE,
                    com.google.crypto.tink.shaded.protobuf.w0_2.p(navControllerWithCloseAction, requestToolbarTitle, 27, true, -1989821440)
                )
                // Any kind above 2 takes the transaction-history branch, where country_code may be
                // absent.
                val transactionHistory = NavComposableDestination(
                    navigationHelper = navControllerWithCloseAction,
                    dashboardNavigationHelper = dashboardNavigationHelper,
                    requestToolbarTitle = requestToolbarTitle,
                    kind = 3,
                )
                composableRoute(this, TransactionHistoryDestination.ROUTE) { transactionHistory(this, it) }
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
            // Comparing against the current entry stops an entry that is no longer on top from
            // overwriting the title of the screen now shown. One example is an entry still
            // composed while the next screen animates in.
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
            // Same check as requestTitleIfCurrent: a title from a non-current entry is dropped.
            if (navControllerWithCloseAction.navController.currentBackStackEntry == entry) {
                requestToolbarTitle(title)
            }
        }
    }
}
