/*
 * Holds the cart screen and its two private row helpers. CartScreen sets the toolbar title, loads
 * the cart and builds a content lambda that reads the view model's cart and dialog state flows,
 * then picks a layout for an empty, failed or filled cart. A filled cart draws each line through
 * CartLine and the price breakdown through SummaryRow. Taps go back to the view model through
 * CartClickReference and CartActionReference with a numeric kind. Navigation events reach
 * onNavigate only when they are PromoBadge values.
 */
package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Remove
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart.CartActionReference
import app.cart.CartClickReference
import app.cart.CartListItem
import app.cart.CartViewModel
import app.cart.ContinueShoppingButton
import app.cart.FilledState
import app.cart.PromoBadge
import app.cart.ScreenEvent
import app.cart.SummaryValue
import app.cart.VisibleState
import app.cart.updateItemQuantity
import app.checkout.DiscountedPrice
import app.checkout.PriceValue
import app.coroutines.CurrencyFormatter
import app.localization.StringIds
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import java.math.BigDecimal
import theme.AppTheme

/** Route screens that app/paywall/ComposableLambdaWrapper names (title handler, view model, navigation handler). */
object Components {

    /**
     * The cart (cart_main): its lines with quantity - and +, remove (asked first), an out-of-stock
     * line's message, the summary (total; tap for sub-total, fee and discount) and proceed to pay;
     * an empty cart (ScreenEvent.loading) says so, a failed load offers to try again. Its events
     * (FetchState: loading closes the cart, idle opens the payment flow) go to [onNavigate].
     */
    @Composable
    fun CartScreen(requestToolbarTitle: (String) -> Unit, viewModel: CartViewModel, onNavigate: (PromoBadge) -> Unit) {
        // LaunchedEffect is keyed on the resolved title, so the title is sent again only when the
        // string changes, not on every recomposition.
        val title = ShopUiHelpers.stringResource(StringIds.cart_title)
        LaunchedEffect(title) { requestToolbarTitle(title) }
        // Each time the cart shows again (back from the payment flow) it loads the server's cart (the cart's refresh).
        LaunchedEffect(viewModel) { viewModel.load() }
        // Both states are collected inside the lambda, so they are read wherever ViewModelScreen
        // composes the content.
        val content: @Composable () -> Unit = {
            val state = viewModel.cartState.collectAsState().value
            val dialog = viewModel.dialogState.collectAsState().value
            val continueShopping = CartClickReference(viewModel, 1)
            Column(Modifier.fillMaxSize()) {
                // The two ScreenEvent values are single instances matched by equality, and
                // FilledState is matched by type; any other state leaves the column empty.
                when (state) {
                    ScreenEvent.loading -> {
                        Text(ShopUiHelpers.stringResource(StringIds.cart_empty), Modifier.padding(16.dp))
                        // The same continueShopping handler (kind 1) also serves the continue row
                        // inside a filled list.
                        Button(continueShopping, Modifier.fillMaxWidth().padding(16.dp)) { Text(ShopUiHelpers.stringResource(StringIds.cart_continue_shopping)) }
                    }
                    ScreenEvent.failed -> {
                        Text(ShopUiHelpers.stringResource(StringIds.cart_initialization_error_message), Modifier.padding(16.dp))
                        // Kind 5 is the retry after a failed load.
                        Button(CartClickReference(viewModel, 5), Modifier.fillMaxWidth().padding(16.dp)) {
                            Text(ShopUiHelpers.stringResource(StringIds.cart_initialization_error_try_again))
                        }
                    }
                    is FilledState -> {
                        // weight(1f) gives the list the space that is left, so the toast, the
                        // summary and the proceed button stay below it.
                        LazyColumn(Modifier.weight(1f)) {
                            // Rows are mixed types, so the list is widened to List<Any?>. Only
                            // CartListItem and ContinueShoppingButton rows draw; any other row
                            // draws nothing.
                            items(state.items as List<Any?>) { row ->
                                if (row is CartListItem) CartLine(viewModel, row)
                                if (row is ContinueShoppingButton) TextButton(continueShopping, Modifier.fillMaxWidth()) {
                                    Text(ShopUiHelpers.stringResource(StringIds.cart_continue_shopping))
                                }
                            }
                        }
                        // The remove confirmation is inline text, shown while the state's flag
                        // stays true.
                        if (state.removeSuccessToastVisibility) Text(ShopUiHelpers.stringResource(StringIds.cart_remove_item_toast_message), Modifier.padding(16.dp))
                        val summary = state.summaryState
                        // Without a SummaryValue no summary rows show, and the proceed button
                        // below stays disabled, because its safe cast yields null and null == true
                        // is false.
                        if (summary is SummaryValue) {
                            // One formatting closure, so every summary amount uses the summary's
                            // currency symbol.
                            val price = { amount: BigDecimal -> CurrencyFormatter.formatPrice(summary.currencySymbol, amount) }
                            // The sub-total, fee and discount rows appear above the total only
                            // while isExpanded is true.
                            if (summary.isExpanded) {
                                SummaryRow(ShopUiHelpers.stringResource(StringIds.cart_summary_subtotal), price(summary.subTotal))
                                SummaryRow(ShopUiHelpers.stringResource(StringIds.cart_summary_service_fee), price(summary.serviceFee))
                                SummaryRow(ShopUiHelpers.stringResource(StringIds.cart_summary_discount), price(summary.discount))
                            }
                            // clickable comes before padding, so the whole padded row is the tap
                            // target for kind 2.
                            Row(Modifier.fillMaxWidth().clickable(onClick = CartClickReference(viewModel, 2)).padding(horizontal = 16.dp, vertical = 8.dp)) {
                                Text(ShopUiHelpers.stringResource(StringIds.cart_summary_total), Modifier.weight(1f))
                                Text(price(summary.total))
                            }
                        }
                        // Kind 0 is proceed. It is enabled only when the summary is a SummaryValue
                        // whose continueButtonEnabled is true.
                        Button(
                            CartClickReference(viewModel, 0), Modifier.fillMaxWidth().padding(16.dp),
                            enabled = (summary as? SummaryValue)?.continueButtonEnabled == true,
                        ) { Text(ShopUiHelpers.stringResource(StringIds.cart_proceed)) }
                    }
                    else -> {}
                }
            }
            if (dialog is VisibleState) {
                // Dismissing outside the dialog and Cancel both use kind 6. Remove passes the
                // dialog's itemId to action kind 1.
                AlertDialog(
                    onDismissRequest = CartClickReference(viewModel, 6),
                    title = { Text(ShopUiHelpers.stringResource(StringIds.cart_remove_item_dialog_title)) },
                    text = { Text(ShopUiHelpers.stringResource(StringIds.cart_remove_item_dialog_message)) },
                    confirmButton = {
                        TextButton({ CartActionReference(viewModel, 1)(dialog.itemId) }) { Text(ShopUiHelpers.stringResource(StringIds.cart_remove_item_dialog_remove)) }
                    },
                    dismissButton = {
                        TextButton(CartClickReference(viewModel, 6)) { Text(ShopUiHelpers.stringResource(StringIds.cart_remove_item_dialog_cancel)) }
                    },
                )
            }
        }
        // Only PromoBadge events reach onNavigate; every other event is dropped here.
        val navigate: (Any?) -> Unit = { event -> if (event is PromoBadge) onNavigate(event) }
        // The cast lets ViewModelScreen take the content as (Composer, Int) -> Unit, with the
        // current composer and 0 passed explicitly.
        @Suppress("UNCHECKED_CAST")
        StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
    }

    @Composable
    private fun CartLine(viewModel: CartViewModel, item: CartListItem) {
        // Shows the discounted price when there is one, otherwise the plain price. Any other price
        // type gives null, and then no price line is drawn.
        val price = when (val p = item.price) {
            is DiscountedPrice -> p.discountedPrice
            is PriceValue -> p.price
            else -> null
        }
        val quantity = item.quantitySelectorState
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(item.name)
            Text(item.productName)
            item.recipientIdentifier?.let { Text(it, color = AppTheme.colors.secondaryText) }
            if (price != null) Text(CurrencyFormatter.formatPrice(item.currencySymbol, price))
            if (item.isOutOfStock) Text(ShopUiHelpers.stringResource(StringIds.cart_item_out_of_stock_message), color = AppTheme.colors.secondaryText)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Minus and plus ask updateItemQuantity for the shown quantity minus or plus one;
                // from 3 they request 2 and 4. Each button needs both the selector's overall
                // enabled flag and its own flag.
                IconButton({ viewModel.updateItemQuantity(item, quantity.quantity - 1) }, enabled = quantity.enabled && quantity.minusButtonEnabled) {
                    Icon(Icons.Filled.Remove, contentDescription = "Decrease quantity")
                }
                Text(quantity.quantity.toString())
                IconButton({ viewModel.updateItemQuantity(item, quantity.quantity + 1) }, enabled = quantity.enabled && quantity.plusButtonEnabled) {
                    Icon(Icons.Filled.Add, contentDescription = "Increase quantity")
                }
                // The delete icon hands the whole item to action kind 0, unlike the dialog's
                // Remove, which passes only the item id to kind 1. Its content description reuses
                // the dialog title string.
                IconButton({ CartActionReference(viewModel, 0)(item) }) {
                    Icon(Icons.Filled.Delete, contentDescription = ShopUiHelpers.stringResource(StringIds.cart_remove_item_dialog_title))
                }
            }
        }
    }

    @Composable
    private fun SummaryRow(label: String, value: String) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
            Text(label, Modifier.weight(1f))
            Text(value)
        }
    }
}
