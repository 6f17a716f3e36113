/*
 * Shows one order, loaded by a view model keyed to the orderId route argument, and lets the user
 * order its lines again. In a loaded state the body lists the order number, date, each line and
 * the formatted total, with a reorder button. The error state shows an error title and message,
 * and any other state draws nothing inside the shared ViewModelScreen frame. Back events from the
 * view model go to a navigator built over nav.
 */
package layouts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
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
import app.navigation2.ToolbarTitleHandler
import app.order.Back
import app.order.Loaded
import app.order.OrderDetailBaseViewModel
import app.order.OrderDetailState
import app.order.OrderDetailViewModel
import app.order.OrderItem
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * An order's details (order_details?orderId=REFERENCE): number, date, lines and total, and BUY
 * AGAIN, which puts the order's lines in the cart again and shows the reorder message.
 */
@Composable
fun OrderDetailScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    // The orderId argument is required: if it is missing, the non-null assertion throws
    // NullPointerException before anything is drawn.
    val orderId = entry.arguments?.getString("orderId")!!
    // Keying the view model by orderId gives each order its own instance, so two order screens on
    // the back stack do not share state. The id reaches the view model through Koin parameters.
    val viewModel = koinViewModel<OrderDetailViewModel>(key = orderId) { parametersOf(orderId) }
    // remember(nav) keeps one navigator across recompositions and builds a new one only if nav
    // changes.
    val navigator = remember(nav) { OrderDetailBaseViewModel(nav) }
    val title = ShopUiHelpers.stringResource(StringIds.order_details_title)
    // The effect runs again only when the localized title changes, and each run pushes the title
    // to the toolbar for this entry.
    LaunchedEffect(title) { ToolbarTitleHandler(entry, nav, requestToolbarTitle)(title) }
    val content: @Composable () -> Unit = {
        val state = viewModel.state.collectAsState().value
        if (state is Loaded) {
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
                Line(ShopUiHelpers.stringResource(StringIds.order_details_order_no), state.orderNumber)
                Line(ShopUiHelpers.stringResource(StringIds.order_details_order_date), state.orderDate)
                for (line in state.items) {
                    // Each element of items is cast, so an element that is not an OrderItem throws
                    // ClassCastException during composition.
                    val item = line as OrderItem
                    Column(Modifier.padding(vertical = 8.dp)) {
                        Text(item.productName)
                        // For example, a quantity of 2 and a name of Airtime give the text "2 x
                        // Airtime".
                        Text("${item.quantity} x ${item.name}")
                        // A missing recipient or currency symbol is shown as empty text, never as
                        // the word null.
                        Text(item.recipientIdentifier ?: "")
                        Text(CurrencyFormatter.formatPrice(item.currencySymbol ?: "", item.amount))
                    }
                }
                Line(ShopUiHelpers.stringResource(StringIds.order_details_order_total), CurrencyFormatter.formatPrice(state.currencySymbol ?: "", state.total))
                // The click only notifies the view model, and the confirmation text appears once
                // its state sets reorderToastVisibility.
                Button(viewModel::reorderButtonClicked, Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    Text(ShopUiHelpers.stringResource(StringIds.order_details_buy_again_button))
                }
                if (state.reorderToastVisibility) {
                    Text(ShopUiHelpers.stringResource(StringIds.order_details_successfully_added_items_to_cart))
                    // The effect starts when the message first appears and asks the view model to
                    // hide it 3000 ms later. If the flag turns off sooner, the effect leaves
                    // composition and is cancelled.
                    LaunchedEffect(Unit) { delay(3000); viewModel.hideReorderToast() }
                }
            }
        } else if (state == OrderDetailState.error) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(ShopUiHelpers.stringResource(StringIds.order_details_error_title))
                Text(ShopUiHelpers.stringResource(StringIds.order_details_error_message))
            }
        }
    }
    // Only Back.instance is handled here, and any other event from the view model is ignored.
    val navigate: (Any?) -> Unit = { event -> if (event == Back.instance) navigator.navigateBack() }
    // The body is passed in its (Composer, Int) function form with changed flags of 0, so
    // ViewModelScreen invokes it with the composer it is given.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

@Composable
private fun Line(label: String, value: String) {
    // The label takes all spare width through weight(1f), which pushes the value to the row's end.
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(label, Modifier.weight(1f))
        Text(value)
    }
}
