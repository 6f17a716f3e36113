package app.payment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.analytics.event.EventName
import app.auth2.NavControllerWithCloseAction
import app.bundle.ui.ProductBundleViewModel
import app.checkout11.AddToCartToastAction
import app.checkout12.ButtonAction
import app.checkout12.CheckoutState
import app.checkout12.CloseScreen
import app.edit.validationMessage
import app.localization.StringIds
import app.model.Id2
import app.product.ToolbarTitleHandler
import app.shop.ui.ShopUiHelpers
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.TextFieldState
import app.ui.state.StateScreens
import ay.BottomButtons
import ay.labelText
import bq.BundleHeart
import bq.openCart
import bq.openPayment
import checkout5.BottomButtonsState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * product_vas2net_electricity_client_details: the meter number (its label from the bundle's
 * service; checked with the server at add or buy), the amount, the contact e-mail and phone, then
 * add to cart (stays, with its toast) and checkout now or buy now.
 */
@Composable
fun BundleOverviewScreen(navController: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    val args = entry.arguments!!
    // The productBundleId and productUrlSlug slots carry the search's query id and user token (its conversion event).
    val viewModel = koinViewModel<ProductBundleViewModel> { parametersOf(Id2(args.getString("bundleId")!!), args.getString("algoliaQueryId"), args.getString("algoliaUserToken")) }
    val context = LocalContext.current
    val content: @Composable () -> Unit = {
        LaunchedEffect(viewModel) { for (opened in viewModel.dismissEvent) openCart(context) }
        LaunchedEffect(viewModel) { for (paid in viewModel.navigationEvent) openPayment(context) }
        val title = viewModel.messageState.collectAsState().value
        LaunchedEffect(title) { ToolbarTitleHandler(4, navController, requestToolbarTitle, entry)(title) }
        val label = labelText(viewModel.errorState.collectAsState().value)
        val meter = viewModel.amountInputState.collectAsState().value
        val amount = viewModel.variableInputStepStateHelper.state.collectAsState().value as CheckoutState
        val email = viewModel.emailFieldStateHelper.emailState.collectAsState().value as TextFieldState
        val phone = viewModel.phoneNumberFieldStateHelper.state.collectAsState().value as PhoneNumberTextFieldState
        val buttons = viewModel.productBundleBottomButtonsHelper.state.collectAsState().value as BottomButtonsState
        val toast = viewModel.toastStateHelper.stateFlow.collectAsState().value
        // The form is taller than a small screen: it scrolls.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(title)
            BundleHeart(viewModel.productBundleInfoViewStateHelper) { viewModel.updateFavorites(it) }
            viewModel.productBundleInfoViewStateHelper.getBundleState()?.let { Text(it.bundleName) }
            TextField(meter.text, { viewModel.updateAmount(it) }, Modifier.fillMaxWidth(), label = { Text(label) })
            validationMessage(meter.validationState, label)?.let { Text(it) }
            TextField(amount.amountField.text, { text ->
                // As the Blue Label screen's amount field.
                val result = viewModel.variableInputStepStateHelper.validateAmount(true, text, viewModel.variableInputStepStateHelper.getState().priceRangeLimit)
                viewModel.productBundleInfoViewStateHelper.updatePriceForPayment(viewModel.selectedPaymentMethod!!, result, text.toBigDecimalOrNull())
            }, Modifier.fillMaxWidth(), label = { Text(ShopUiHelpers.stringResource(StringIds.bundle_quantity_variable_field_label)) })
            validationMessage(amount.amountField.validationState, ShopUiHelpers.stringResource(StringIds.bundle_quantity_variable_field_label))?.let { Text(it) }
            TextField(email.text, { viewModel.emailFieldStateHelper.updateEmail(it) }, Modifier.fillMaxWidth(),
                label = { Text(ShopUiHelpers.stringResource(StringIds.bundle_quantity_email_label)) })
            TextField(phone.text, { viewModel.phoneNumberFieldStateHelper.updatePhoneNumber(it) }, Modifier.fillMaxWidth(),
                label = { Text(ShopUiHelpers.stringResource(StringIds.bundle_quantity_phone_label)) })
            // Each button is tracked, then the bundle submitted (the first commit's ViewModelActionRef kinds 10-12).
            BottomButtons(buttons,
                { viewModel.sendPaymentEvent(EventName.ADD_TO_CART); viewModel.submitBundle(ButtonAction.ADD_TO_CART) },
                { viewModel.sendPaymentEvent(EventName.CHECKOUT_NOW); viewModel.submitBundle(ButtonAction.CHECKOUT_NOW) },
                { viewModel.sendPaymentEvent(EventName.BUY_NOW); viewModel.submitBundle(ButtonAction.BUY_NOW) })
            if (toast is AddToCartToastAction) Text(ShopUiHelpers.stringResource(StringIds.added_to_cart_toast_message))
        }
    }
    val navigate: (Any?) -> Unit = { event -> if (event is CloseScreen) navController.navController.popBackStack() }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
