/*
 * Builds the orders list screen. It takes its view model from Koin, remembers a navigator per nav
 * controller and sets the toolbar title through ToolbarTitleHandler. The content lambda reads
 * uiState6 and draws one of three layouts: the loaded list, a retry button, or the empty state
 * with a shopping button. View model actions go through SearchInputAdapter and ScreenActionAdapter
 * with numeric kinds. The navigate lambda turns back events and order-detail events into navigator
 * calls.
 */
package app.ui.listing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.coroutines.CurrencyFormatter
import app.localization.StringIds
import app.navigation2.DashboardNavigationHelper
import app.navigation2.ToolbarTitleHandler
import app.order.OrderDetailsRoute
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import ay.Components
import com.bumptech.glide.c_2
import org.koin.androidx.compose.koinViewModel

/**
 * The orders list (orders_list): one row per order (number, date, items, total); a row opens the
 * order's details by its order number, the reference (SearchInputAdapter kind 1). The list loads
 * its next page when its last row shows; an empty list offers to go shopping.
 */
@Composable
fun OrderHistoryScreen(nav: NavControllerWithCloseAction, dashboardNavigationHelper: DashboardNavigationHelper, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    val viewModel = koinViewModel<OrderHistoryViewModel>()
    // Keyed on nav, so a new navigator is made only when the controller changes.
    val navigator = remember(nav) { OrderHistoryNavigator(nav, dashboardNavigationHelper) }
    val title = ShopUiHelpers.stringResource(StringIds.orders_history_title)
    // Keyed on the title text, so the handler runs again only when the resolved string changes.
    LaunchedEffect(title) { ToolbarTitleHandler(entry, nav, requestToolbarTitle)(title) }
    val content: @Composable () -> Unit = {
        val state = viewModel.uiState6.collectAsState().value
        if (state is LoadedState) {
            @Suppress("UNCHECKED_CAST")
            LazyColumn(Modifier.fillMaxWidth()) {
                // Rows are keyed by itemId, so they keep their identity as more pages are
                // appended. Any row that is not an OrderItem is drawn as the loading row.
                items(state.items as List<ListItem>, key = { it.itemId }) { item ->
                    if (item is OrderItem) {
                        // clickable comes before padding, so the whole padded row is tappable; the
                        // tap sends the order number to kind 1.
                        Column(Modifier.fillMaxWidth().clickable { SearchInputAdapter(viewModel, 1)(item.orderNumber) }.padding(16.dp)) {
                            Text(ShopUiHelpers.stringResource(StringIds.orders_history_order_no).format(item.orderNumber))
                            Row {
                                Text(item.createdDate, Modifier.weight(1f))
                                Text(CurrencyFormatter.formatPrice(item.currencySymbol ?: "", item.amount))
                            }
                        }
                    } else {
                        // Runs action kind 0 once when this row enters composition, not on each
                        // recomposition. A later loading row with a different itemId runs it
                        // again.
                        LaunchedEffect(item.itemId) { ScreenActionAdapter(viewModel, 0)() }
                        CircularProgressIndicator(Modifier.padding(16.dp))
                    }
                }
            }
        } else if (state == EmptyState.loading) {
            // The first page failed: retry.
            Button(ScreenActionAdapter(viewModel, 3), Modifier.fillMaxWidth().padding(16.dp)) {
                // The retry label reuses the order details screen's try-again string.
                Text(ShopUiHelpers.stringResource(StringIds.order_details_error_try_again))
            }
        } else if (state == EmptyState.idle) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(ShopUiHelpers.stringResource(StringIds.orders_history_empty))
                // Kind 2 is the empty list's go-shopping action.
                Button(ScreenActionAdapter(viewModel, 2), Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    Text(ShopUiHelpers.stringResource(StringIds.orders_history_go_shopping_button))
                }
            }
        }
    }
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            // BackEvent.back is a single instance, matched by equality. A details event builds the
            // route from OrderDetailsRoute.route with one orderId pair taken from the event. Any
            // other event is ignored.
            BackEvent.back -> navigator.navigateBack()
            is OrderDetailsEvent -> c_2.U0(navigator.navController, Components.buildRoute(OrderDetailsRoute.route, arrayOf(Pair("orderId", event.orderId))), null)
        }
    }
    // The cast lets ViewModelScreen take the content as (Composer, Int) -> Unit, with the current
    // composer and 0 passed explicitly.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
