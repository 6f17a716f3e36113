/*
 * Renders a bundle summary screen from a checkout4 ProductBundleViewModel built from the entry's
 * arguments. The content collects the recipient name, the recipient and e-mail field states, the
 * submit flag and the toast state. Edits go to the two field helpers and taps go to
 * submitRecipient. Two effects drain the view model's navigateToNextScreen and showError channels
 * while the screen is composed, opening the cart or payment and showing error dialogs; the
 * navigate lambda given to ViewModelScreen handles only closing.
 */
package app.payment.ui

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
import bq.openCart
import bq.openPayment
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.checkout11.AddToCartToastAction
import app.checkout12.ButtonAction
import app.checkout12.CloseScreen
import app.edit.validationMessage
import app.localization.StringIds
import app.model.Id2
import app.product.ToolbarTitleHandler
import app.shop.ui.ShopUiHelpers
import app.ui.input.TextFieldState
import app.ui.state.StateScreens
import app.useridentifier.UserIdentifierInputState
import checkout4.ProductBundleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * product_tv_showmax_client_details (Showmax TV): the bundle, the recipient's phone number and
 * e-mail, then add to cart (stays, with its toast), checkout now or buy now.
 */
@Composable
fun BundleSummaryScreen(navController: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    // bundleId is required, and a missing arguments bundle or bundleId throws; the two query
    // arguments may be absent and reach the view model as null.
    val args = entry.arguments!!
    // The productId and countryCode slots carry the search's query id and user token (its conversion event).
    val viewModel = koinViewModel<ProductBundleViewModel> { parametersOf(Id2(args.getString("bundleId")!!), args.getString("algoliaQueryId"), args.getString("algoliaUserToken")) }
    // The navigation effect uses this context to open the cart or payment.
    val context = LocalContext.current
    val content: @Composable () -> Unit = {
        val title = viewModel.recipientName.collectAsState().value
        LaunchedEffect(title) { ToolbarTitleHandler(6, navController, requestToolbarTitle, entry)(title) }
        LaunchedEffect(viewModel) { for (next in viewModel.navigateToNextScreen) if (next == ButtonAction.CHECKOUT_NOW) openCart(context) else if (next == ButtonAction.BUY_NOW) openPayment(context) }
        LaunchedEffect(viewModel) { for (error in viewModel.showError) viewModel.showErrorDialog(error as Throwable) }
        val field = viewModel.recipientIdentifierFieldStateHelper.state.collectAsState().value as UserIdentifierInputState
        val email = viewModel.emailFieldStateHelper.emailState.collectAsState().value as TextFieldState
        val enabled = viewModel.enableSubmitButton.collectAsState().value
        val toast = viewModel.toastStateHelper.stateFlow.collectAsState().value
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(title)
            // The bundle name shows only once the title holds text, so until recipientName fills
            // in, only the title row is drawn.
            if (title.isNotEmpty()) Text(viewModel.bundleInfo.name)
            // A field with no label of its own falls back to the phone label; the same label names
            // the field in its validation message.
            val label = field.label ?: ShopUiHelpers.stringResource(StringIds.bundle_quantity_phone_label)
            TextField(field.text, { viewModel.recipientIdentifierFieldStateHelper.updateText(it) }, Modifier.fillMaxWidth(), label = { Text(label) })
            // A null from validationMessage draws no row.
            validationMessage(field.validationState, label)?.let { Text(it) }
            // This label is resolved once, so the field and its validation message name it the
            // same way.
            val emailLabel = ShopUiHelpers.stringResource(StringIds.bundle_quantity_email_label)
            TextField(email.text, { viewModel.emailFieldStateHelper.updateEmail(it) }, Modifier.fillMaxWidth(), label = { Text(emailLabel) })
            validationMessage(email.validationState, emailLabel)?.let { Text(it) }
            // Each pair gives one button with its string id, in the order add to cart, checkout
            // now, buy now.
            for ((action, text) in listOf(ButtonAction.ADD_TO_CART to StringIds.bundle_quantity_add_to_card_button_text,
                    ButtonAction.CHECKOUT_NOW to StringIds.bundle_quantity_checkout_now_button_text, ButtonAction.BUY_NOW to StringIds.bundle_quantity_buy_now_button_text)) {
                // All three buttons share enableSubmitButton and pass their action to
                // submitRecipient. When the view model sends CHECKOUT_NOW or BUY_NOW back on
                // navigateToNextScreen, the effect above opens the cart or payment.
                Button({ viewModel.submitRecipient(action) }, Modifier.fillMaxWidth(), enabled = enabled) { Text(ShopUiHelpers.stringResource(text)) }
            }
            if (toast is AddToCartToastAction) Text(ShopUiHelpers.stringResource(StringIds.added_to_cart_toast_message))
        }
    }
    // Only CloseScreen is handled here; checkout and buy navigation arrive through the channel
    // effect instead.
    val navigate: (Any?) -> Unit = { event -> if (event is CloseScreen) navController.navController.popBackStack() }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
