/*
 * Renders one of four destination screens, chosen by kind: order history, the Cdp screen, a
 * paginated list or transaction history. Each branch remembers a navigator built from both
 * navigation helpers and makes a toolbar title handler for the entry. It gets its view model from
 * Koin, in two branches with arguments read from the entry, and passes all three to its screen
 * renderer. invoke only forwards to renderContent, which does the branching.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.cdp.renderCdp
import app.common.renderPaginatedList
import app.earn.CdpViewModel
import app.earn.DashboardNavigator
import app.params.ActionHandler
import app.transactions.PaginationNavigator
import app.transactions.PaginationViewModel
import app.ui.listing.OrderHistoryNavigator
import app.ui.listing.OrderHistoryViewModel
import app.ui.navigation.NavigationHandler
import app.ui.navigation.ToolbarTitleHandler
import app.ui.screens.renderTransactions
import app.ui.screens.renderWithToolbar
import app.ui.screens.stringArgument
import app.product.SingleArgProvider
import chat.TransactionHistoryNavigator
import chat.TransactionHistoryViewModel
import org.koin.androidx.compose.koinViewModel

class NavComposableDestination(
    private val navigationHelper: NavControllerWithCloseAction,
    private val dashboardNavigationHelper: DashboardNavigationHelper,
    private val requestToolbarTitle: (String) -> Unit,
    private val kind: Int,
) {

    /**
     * Every branch makes the same call, so kind only matters inside renderContent.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (kind) {
            0 -> scope.renderContent(entry)
            1 -> scope.renderContent(entry)
            2 -> scope.renderContent(entry)
            else -> scope.renderContent(entry)
        }
    }

    @Composable
    fun AnimatedContentScope.renderContent(entry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                // Keyed only on navigationHelper, so a new dashboardNavigationHelper alone does
                // not rebuild the navigator.
                val navigator = remember(navigationHelper) {
                    OrderHistoryNavigator(navigationHelper, dashboardNavigationHelper)
                }
                // Not remembered, so a fresh handler is made on every recomposition.
                val handler = ToolbarTitleRequest(navigationHelper, requestToolbarTitle, entry, 8)
                val viewModel = koinViewModel<OrderHistoryViewModel>()
                renderWithToolbar(handler, viewModel, NavigatorAction(navigator, 10))
            }
            1 -> {
                // The !! throws if the argument is missing; toBoolean gives true only for "true"
                // in any letter case, so "yes" or "1" read as false.
                val gemsInitiallyVisible = entry.stringArgument("EXTRA_GEMS_INITIALLY_VISIBLE")!!.toBoolean()
                val navigator = remember(navigationHelper) {
                    DashboardNavigator(navigationHelper, dashboardNavigationHelper)
                }
                val handler = ToolbarTitleHandler(navigationHelper, requestToolbarTitle, entry, 0)
                // Remembered on the flag, so the view model parameters change only when the
                // argument does.
                val extras = remember(gemsInitiallyVisible) { ActionHandler(gemsInitiallyVisible, 3) }
                val viewModel = koinViewModel<CdpViewModel>(parameters = extras)
                renderCdp(handler, viewModel, NavigationHandler(navigator, 0))
            }
            2 -> {
                val navigator = remember(navigationHelper) {
                    PaginationNavigator(navigationHelper, dashboardNavigationHelper)
                }
                val handler = ToolbarTitleHandler(navigationHelper, requestToolbarTitle, entry, 1)
                val viewModel = koinViewModel<PaginationViewModel>()
                renderPaginatedList(handler, viewModel, NavigationHandler(navigator, 1))
            }
            else -> {
                // May be null; unlike the gems flag, it is passed on as is.
                val countryCode = entry.stringArgument("country_code")
                val navHandler = remember(navigationHelper) {
                    TransactionHistoryNavigator(navigationHelper, dashboardNavigationHelper)
                }
                val toolbarHandler = ToolbarTitleHandler(navigationHelper, requestToolbarTitle, entry, 6)
                // Rebuilt only when the country code changes.
                val argumentProvider = remember(countryCode) { SingleArgProvider(countryCode, 9) }
                val viewModel = koinViewModel<TransactionHistoryViewModel>(parameters = argumentProvider)
                renderTransactions(toolbarHandler, viewModel, NavigationHandler(navHandler, 6))
            }
        }
    }
}
