/*
 * Draws the betting bundle screen for a "bundleId" argument, using an app.screen
 * ProductBundleViewModel from Koin. Clicks and edits reach the view model through
 * RecipientFunctionRef and ActionFunctionRef, each picked by a kind number. Its actionEvents,
 * socialSharingEvents, analyticsEvents and toastEvents channels open the cart, the share sheet,
 * the payment sheet and the recipients sheet. A CloseScreen event from ViewModelScreen pops the
 * back stack. labelText and BottomButtons are also used by the details screen.
 */
package ay

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import bq.BundleHeart
import bq.shareMessage
import socialsharing.shareText
import bq.openCart
import bq.openPayment
import bq.openRecipients
import app.recipient.product.RecipientProductInfo
import androidx.compose.material.TextButton
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.checkout11.AddToCartToastAction
import app.checkout12.ButtonAction
import app.checkout12.CheckoutState
import app.checkout12.CloseScreen
import app.edit.validationMessage
import app.localization.StringIds
import app.model.Id2
import app.product.ToolbarTitleHandler
import app.screen.ActionFunctionRef
import app.screen.ProductBundleViewModel
import app.screen.RecipientFunctionRef
import app.shop.ui.ShopUiHelpers
import app.ui.input.TextFieldState
import app.ui.state.StateScreens
import checkout5.BottomButtonsState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * product_betting_client_details: the betting product's bet id (checked as it is typed) and the
 * amount, then add to cart (stays, with its toast) and checkout now or buy now.
 */
@Composable
fun BundleItemsScreen(navController: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    // The "bundleId" argument is required and is passed to the view model as its only parameter,
    // wrapped in Id2.
    val viewModel = koinViewModel<ProductBundleViewModel> { parametersOf(Id2(entry.arguments!!.getString("bundleId")!!)) }
    // The sheets opened from the event loops cast this context to FragmentActivity.
    val context = LocalContext.current
    // The share texts are read inside content, so each share message is built from the strings
    // current at composition.
    val content: @Composable () -> Unit = {
        LaunchedEffect(viewModel) { for (opened in viewModel.actionEvents) openCart(context) }
        val withPromo = ShopUiHelpers.stringResource(StringIds.share_bundle_with_promo_message_default)
        val noPromo = ShopUiHelpers.stringResource(StringIds.share_bundle_no_promo_message_default)
        LaunchedEffect(viewModel) { for (data in viewModel.socialSharingEvents) shareText(context, shareMessage(data, withPromo, noPromo)) }
        LaunchedEffect(viewModel) { for (paid in viewModel.analyticsEvents) openPayment(context) }
        LaunchedEffect(viewModel) { for (info in viewModel.toastEvents) openRecipients(context, info as RecipientProductInfo, RecipientFunctionRef(viewModel, 0)) }
        // The view model's inputValue holds the product's name and errorMessage the label of its recipient field.
        val title = viewModel.inputValue.collectAsState().value as String
        LaunchedEffect(title) { ToolbarTitleHandler(5, navController, requestToolbarTitle, entry)(title) }
        val label = viewModel.errorMessage.collectAsState().value as String?
        val field = viewModel.state.collectAsState().value as TextFieldState
        val amount = viewModel.variableInputStepStateHelper.state.collectAsState().value as CheckoutState
        val buttons = viewModel.productBundleBottomButtonsHelper.state.collectAsState().value as BottomButtonsState
        val toast = viewModel.toastStateHelper.stateFlow.collectAsState().value
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(title)
            // The heart's new value goes through RecipientFunctionRef kind 1's onToggle, not
            // straight to the view model.
            BundleHeart(viewModel.productBundleInfoViewStateHelper) { RecipientFunctionRef(viewModel, 1).onToggle(it) }
            // Runs ActionFunctionRef kind 1. The share text itself is sent by the
            // socialSharingEvents loop, using the two messages read above.
            IconButton(ActionFunctionRef(viewModel, 1)) { Icon(Icons.Filled.Share, contentDescription = "share") }
            // labelText is computed once, so the field's label and its validation message use the
            // same text. For example, a null key gives "", and an unknown key is shown as the key
            // itself.
            val betIdLabel = labelText(label)
            // Typing goes to RecipientFunctionRef kind 2. The text and validationState shown come
            // back through the view model's state flow.
            TextField(field.text, { RecipientFunctionRef(viewModel, 2)(it) }, Modifier.fillMaxWidth(), label = { Text(betIdLabel) })
            validationMessage(field.validationState, betIdLabel)?.let { Text(it) }
            // recipients_toolbar_title is a format string, and format inserts the product's name
            // that is also used as the title.
            TextButton(ActionFunctionRef(viewModel, 2)) { Text(ShopUiHelpers.stringResource(StringIds.recipients_toolbar_title).format(title)) }
            // Amount edits go to RecipientFunctionRef kind 4, and the field shows
            // variableInputStepStateHelper's amountField.
            TextField(amount.amountField.text, { RecipientFunctionRef(viewModel, 4)(it) }, Modifier.fillMaxWidth(),
                label = { Text(ShopUiHelpers.stringResource(StringIds.bundle_quantity_variable_field_label)) })
            validationMessage(amount.amountField.validationState, ShopUiHelpers.stringResource(StringIds.bundle_quantity_variable_field_label))?.let { Text(it) }
            // Kinds 5, 6 and 7 line up with BottomButtons' add to cart, checkout now and buy now
            // arguments, in that order.
            BottomButtons(buttons, { ActionFunctionRef(viewModel, 5)() }, { ActionFunctionRef(viewModel, 6)() }, { ActionFunctionRef(viewModel, 7)() })
            if (toast is AddToCartToastAction) Text(ShopUiHelpers.stringResource(StringIds.added_to_cart_toast_message))
        }
    }
    // Only CloseScreen is acted on, and any other event passed here is ignored.
    val navigate: (Any?) -> Unit = { event -> if (event is CloseScreen) navController.navController.popBackStack() }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/** A recipient field's label from its text key (app.checkout.ServiceMapper's), or the key itself. */
@Composable
internal fun labelText(key: String?): String =
    key?.let { k -> StringIds.entries.firstOrNull { it.id == k }?.let { ShopUiHelpers.stringResource(it) } ?: k } ?: ""

/** The bundle screens' bottom buttons (checkout5.BottomButtonsState): add to cart, and checkout now or buy now. */
@Composable
internal fun BottomButtons(buttons: BottomButtonsState, addToCart: () -> Unit, checkoutNow: () -> Unit, buyNow: () -> Unit) {
    // The add-to-cart button is drawn only when it is visible, and its enabled state is
    // buttonsEnabled, shared with the second button.
    if (buttons.addToCartButtonVisible) {
        Button(addToCart, Modifier.fillMaxWidth(), enabled = buttons.buttonsEnabled) {
            Text(ShopUiHelpers.stringResource(StringIds.bundle_quantity_add_to_card_button_text))
        }
    }
    if (buttons.cartDependentButtonVisible) {
        // A CHECKOUT_NOW type gives the checkout button and its text. Any other type, including
        // BUY_NOW, gives buy now.
        val checkout = buttons.cartDependentButtonType == ButtonAction.CHECKOUT_NOW
        Button(if (checkout) checkoutNow else buyNow, Modifier.fillMaxWidth(), enabled = buttons.buttonsEnabled) {
            Text(ShopUiHelpers.stringResource(if (checkout) StringIds.bundle_quantity_checkout_now_button_text else StringIds.bundle_quantity_buy_now_button_text))
        }
    }
}
