/*
 * Builds the electricity bundle's details form. It decodes a bundle identifier from the navigation
 * arguments and gets a ProductBundleViewModel from Koin. Each field reads one of the view model's
 * state flows and writes back through the matching helper. The bottom buttons call onBuyClicked
 * with a ButtonAction. LaunchedEffect loops on the view model's cart, checkout and close channels
 * open the cart sheet or the payment sheet, or pop the back stack. The content lambda is drawn by
 * StateScreens.ViewModelScreen for the view model's state.
 */
package ay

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
import app.payment4.launchWithProgress
import bq.BundleHeart
import bq.openCart
import bq.openPayment
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.checkout11.AddToCartToastAction
import app.checkout12.ButtonAction
import app.edit.validationMessage
import app.checkout12.CheckoutState
import app.localization.StringIds
import app.product.ToolbarTitleHandler
import app.productbundle.ProductBundleViewModel
import app.shop.ui.ShopUiHelpers
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.TextFieldState
import app.ui.state.StateScreens
import checkout5.BottomButtonsState
import com.seltavan.shop.common.model.ProductBundleIdentifierDto
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * product_blue_label_electricity_client_details: the meter number (checked with the server), the
 * amount, the contact e-mail and phone, then add to cart (stays, with its toast) and checkout now or buy now.
 */
@Composable
fun BundleDetailsScreen(navController: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    val json = koinInject<Json>()
    // A null arguments Bundle throws here, so this screen needs its navigation arguments before
    // anything is drawn.
    val args = entry.arguments!!
    // The "bundleIdentifier" argument is required. If it is absent the !! throws, and a malformed
    // string makes decodeFromString throw before the view model exists.
    val bundleIdentifier = json.decodeFromString(ProductBundleIdentifierDto.serializer(), args.getString("bundleIdentifier")!!).toDomainModel()
    // The searchTerm and searchCategory slots carry the search's query id and user token.
    val viewModel = koinViewModel<ProductBundleViewModel> { parametersOf(bundleIdentifier, args.getString("algoliaQueryId"), args.getString("algoliaUserToken")) }
    // Read outside content so the event loops can use it. openCart and openPayment cast it to
    // FragmentActivity, so the screen must be hosted in one.
    val context = LocalContext.current
    // The event loops and flow reads sit inside content, so they run only while ViewModelScreen
    // composes it.
    val content: @Composable () -> Unit = {
        LaunchedEffect(viewModel) { for (opened in viewModel.openCartEvents) openCart(context) }
        LaunchedEffect(viewModel) { for (paid in viewModel.openCheckoutEvents) openPayment(context) }
        val title = viewModel.headerTitle.collectAsState().value
        LaunchedEffect(title) { ToolbarTitleHandler(3, navController, requestToolbarTitle, entry)(title) }
        val meter = viewModel.formState.collectAsState().value
        val amount = viewModel.variableInputStepStateHelper.state.collectAsState().value as CheckoutState
        val email = viewModel.emailFieldHelper.emailState.collectAsState().value as TextFieldState
        val phone = viewModel.phoneNumberFieldStateHelper.state.collectAsState().value as PhoneNumberTextFieldState
        val buttons = viewModel.productBundleBottomButtonsHelper.state.collectAsState().value as BottomButtonsState
        val toast = viewModel.toastStateHelper.stateFlow.collectAsState().value
        // The form is taller than a small screen: it scrolls.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(title)
            // The new favourite value goes to RecipientDetailsSubmitCoroutine, which runs under
            // launchWithProgress rather than being called directly from the click.
            BundleHeart(viewModel.productBundleInfoViewStateHelper) { viewModel.launchWithProgress(block = app.productbundle.RecipientDetailsSubmitCoroutine(viewModel, it)) }
            Text(viewModel.headerSubtitle.collectAsState().value)
            // Edits go to onAmountChanged, and the text and its validationState are read back from
            // formState. The field shows what that flow holds, not what was typed.
            TextField(meter.text, { viewModel.onAmountChanged(it) }, Modifier.fillMaxWidth(),
                label = { Text(ShopUiHelpers.stringResource(StringIds.recipient_identifier_label_meter_number)) })
            // validationMessage gives null when there is nothing to report, and then no Text is
            // added.
            validationMessage(meter.validationState, ShopUiHelpers.stringResource(StringIds.recipient_identifier_label_meter_number))?.let { Text(it) }
            // Each edit is checked against the current state's priceRangeLimit, with true as the
            // first argument. The result and the parsed number then update the price for payment.
            TextField(amount.amountField.text, { text ->
                // As the betting screen's amount field (app.screen.RecipientFunctionRef kind 4).
                val result = viewModel.variableInputStepStateHelper.validateAmount(true, text, viewModel.variableInputStepStateHelper.getState().priceRangeLimit)
                // selectedBundle must be set once the amount can change, or the !! throws.
                // toBigDecimalOrNull turns "25" into 25 and turns "", "12,5" or "2a" into null,
                // which is passed on as null.
                viewModel.productBundleInfoViewStateHelper.updatePriceForPayment(viewModel.selectedBundle!!, result, text.toBigDecimalOrNull())
            }, Modifier.fillMaxWidth(), label = { Text(ShopUiHelpers.stringResource(StringIds.bundle_quantity_variable_field_label)) })
            validationMessage(amount.amountField.validationState, ShopUiHelpers.stringResource(StringIds.bundle_quantity_variable_field_label))?.let { Text(it) }
            // Email and phone edits go to their helpers. Unlike the meter and amount fields,
            // neither draws a validation message here.
            TextField(email.text, { viewModel.emailFieldHelper.updateEmail(it) }, Modifier.fillMaxWidth(),
                label = { Text(ShopUiHelpers.stringResource(StringIds.bundle_quantity_email_label)) })
            TextField(phone.text, { viewModel.phoneNumberFieldStateHelper.updatePhoneNumber(it) }, Modifier.fillMaxWidth(),
                label = { Text(ShopUiHelpers.stringResource(StringIds.bundle_quantity_phone_label)) })
            // All three callbacks end in onBuyClicked. BottomButtons decides whether checkout now
            // or buy now is the one shown.
            BottomButtons(buttons, { viewModel.onBuyClicked(ButtonAction.ADD_TO_CART) }, { viewModel.onBuyClicked(ButtonAction.CHECKOUT_NOW) }, { viewModel.onBuyClicked(ButtonAction.BUY_NOW) })
            // The toast text stays on screen for as long as toastStateHelper's state is an
            // AddToCartToastAction.
            if (toast is AddToCartToastAction) Text(ShopUiHelpers.stringResource(StringIds.added_to_cart_toast_message))
        }
        LaunchedEffect(viewModel) { for (close in viewModel.closeEvents) navController.navController.popBackStack() }
    }
    // The cast lets the composable lambda be passed where ViewModelScreen takes a (Composer, Int)
    // function. The empty navigate handler ignores navigation events, because closing is handled
    // by the closeEvents loop.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, {}, content as (Composer, Int) -> Unit, currentComposer, 0)
}
