/*
 * Draws the default bundle quantity screen. It decodes a bundle identifier from the arguments and
 * gets an app.checkout12 ProductBundleViewModel from Koin. Inputs reach the view model through
 * InputChangeReference with a kind number, and refreshEvents open the payment sheet. A fixed-price
 * bundle gets a quantity stepper, and any other gets an amount field whose check enables both
 * purchase buttons. CloseScreen navigates back through a ViewModelBase, and ShowBundleMessage is
 * ignored. CdpEarningCard turns the view model's errorState into the earnings text.
 */
package bq

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material.TextButton
import app.recipient.product.RecipientProductInfoFactory
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.checkout11.AddToCartToastAction
import app.useridentifier.UserIdentifierInputState
import app.checkout12.CheckoutState
import app.edit.validationMessage
import app.ui.host.ValidationState
import app.checkout12.CloseScreen
import app.checkout12.InputChangeReference
import app.checkout12.ProductBundleViewModel
import app.checkout12.PurchaseAction
import app.checkout12.QuantityState
import app.checkout12.ShowBundleMessage
import app.coroutines.CurrencyFormatter
import app.localization.StringIds
import app.product.ToolbarTitleHandler
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import com.seltavan.shop.common.model.ProductBundleIdentifierDto
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import ui.pager.ViewModelBase
import eligibility.status.BannerItem
import eligibility.status.EarnPointsUpTo
import eligibility.status.InsufficientPurchaseAmount
import eligibility.status.Loading
import eligibility.status.MonthlyLimitReached
import eligibility.status.NotEligible
import eligibility.status.SignInRequired
import eligibility.status.SufficientForPurchase

/**
 * product_default_product_bundle_quantity: the bundle's name and price, the product's recipient
 * field, the quantity (a fixed price) or the amount (a variable one), and add to cart / buy now.
 * Add to cart stays here and shows its toast; buy now opens the payment.
 */
@Composable
fun ProductBundleCdpScreen(navController: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    val json = koinInject<Json>()
    val args = entry.arguments!!
    // A missing arguments Bundle or "bundleIdentifier" throws at the !!, and a malformed value
    // throws in decodeFromString.
    val bundleIdentifier = json.decodeFromString(ProductBundleIdentifierDto.serializer(), args.getString("bundleIdentifier")!!).toDomainModel()
    // The view model's productId and bundleId slots carry the search's query id and user token (its conversion event).
    val viewModel = koinViewModel<ProductBundleViewModel> { parametersOf(bundleIdentifier, args.getString("algoliaQueryId"), args.getString("algoliaUserToken"), null) }
    // The anonymous ViewModelBase is remembered per navController and is used here only for
    // navigateBack.
    val navigator = remember(navController) { object : ViewModelBase(navController) {} }
    // openPayment and openRecipients cast this context to FragmentActivity.
    val context = LocalContext.current
    val content: @Composable () -> Unit = {
        LaunchedEffect(viewModel) { for (paid in viewModel.refreshEvents) openPayment(context) }
        val field = viewModel.recipientIdentifierFieldStateHelper.state.collectAsState().value as UserIdentifierInputState
        val quantity = viewModel.quantityState.collectAsState().value as QuantityState
        val price = viewModel.priceInfoState.collectAsState().value as CheckoutState
        val toast = viewModel.toastStateHelper.stateFlow.collectAsState().value
        val bundle = viewModel.productBundleInfoViewStateHelper.getBundleState()
        val title = bundle?.bundleName ?: ""
        LaunchedEffect(title) { ToolbarTitleHandler(1, navController, requestToolbarTitle, entry)(title) }
        // The page scrolls: the earnings card can push the buttons below the screen's fold.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // The title is "" until getBundleState returns a bundle. ToolbarTitleHandler reruns
            // when the title changes, for example from "" to the bundle's name.
            Text(title)
            // The heart's new value goes to InputChangeReference kind 2's onToggleChanged.
            BundleHeart(viewModel.productBundleInfoViewStateHelper) { InputChangeReference(viewModel, 2).onToggleChanged(it) }
            bundle?.bundlePrice?.formattedPrice()?.let { Text(it) }
            // CdpEarningCard draws nothing for a null state or for any kind it does not list.
            CdpEarningCard(viewModel.errorState.collectAsState().value)
            // A null or empty field label falls back to bundle_quantity_phone_label, so "" shows
            // the phone label. Edits go to InputChangeReference kind 4.
            TextField(field.text, { InputChangeReference(viewModel, 4)(it) }, Modifier.fillMaxWidth(), label = { Text(field.label?.takeIf { it.isNotEmpty() } ?: ShopUiHelpers.stringResource(StringIds.bundle_quantity_phone_label)) })
            // The recipients button appears only while pendingRequest is non-null. The recipient
            // picked in the sheet goes to InputChangeReference kind 0.
            viewModel.pendingRequest?.let { product ->
                TextButton({ openRecipients(context, RecipientProductInfoFactory.fromProduct(product, null)) { InputChangeReference(viewModel, 0)(it) } }) {
                    Text(ShopUiHelpers.stringResource(StringIds.recipients_toolbar_title).format(product.name))
                }
            }
            // Only an explicit fixedPrice of false shows the amount field. A null selectedBundle
            // falls through to the quantity stepper.
            if (viewModel.selectedBundle?.fixedPrice == false) {
                TextField(price.amountField.text, { InputChangeReference(viewModel, 6)(it) }, Modifier.fillMaxWidth(),
                    label = { Text(ShopUiHelpers.stringResource(StringIds.bundle_quantity_variable_field_label)) })
                validationMessage(price.amountField.validationState, ShopUiHelpers.stringResource(StringIds.bundle_quantity_variable_field_label))?.let { Text(it) }
            } else {
                Row {
                    Text(ShopUiHelpers.stringResource(StringIds.bundle_quantity_quantity_description) + ": " + quantity.quantity, Modifier.weight(1f))
                    // The buttons send the quantity one below or one above the current value, so 3
                    // gives 2 or 4. No bound is applied here before kind 3 receives it.
                    Button({ InputChangeReference(viewModel, 3)(quantity.quantity - 1) }) { Text("-") }
                    Button({ InputChangeReference(viewModel, 3)(quantity.quantity + 1) }) { Text("+") }
                }
            }
            // A variable-price bundle is bought once its amount passes its check (priceInfoState's validationState).
            val ready = viewModel.selectedBundle?.fixedPrice != false || price.validationState == ValidationState.Valid
            // ready is true for a fixed-price bundle or a null selectedBundle. A variable-price
            // bundle is ready only once priceInfoState's validationState is Valid.
            Button({ viewModel.onPurchaseClicked(PurchaseAction.AddToCart) }, Modifier.fillMaxWidth(), enabled = ready) {
                Text(ShopUiHelpers.stringResource(StringIds.bundle_quantity_add_to_card_button_text))
            }
            // Buy now takes the same ready check as add to cart. The payment sheet itself is
            // opened later, by the refreshEvents loop.
            Button({ viewModel.onPurchaseClicked(PurchaseAction.BuyNow) }, Modifier.fillMaxWidth(), enabled = ready) {
                Text(ShopUiHelpers.stringResource(StringIds.bundle_quantity_buy_now_button_text))
            }
            // The toast text is shown while toastStateHelper's state is an AddToCartToastAction.
            if (toast is AddToCartToastAction) Text(ShopUiHelpers.stringResource(StringIds.added_to_cart_toast_message))
        }
    }
    // CloseScreen goes back, ShowBundleMessage is ignored, and other events also do nothing.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is CloseScreen -> navigator.navigateBack()
            is ShowBundleMessage -> Unit
        }
    }
    // The cast lets the composable lambda be passed where ViewModelScreen takes a (Composer, Int)
    // function.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/** What the purchase earns in points (the bundle view models' and the payment hub's earnings card; the cdp_earning_* texts). */
@Composable
fun CdpEarningCard(card: BannerItem?) {
    // Each BannerItem kind maps to its text, and a null or unlisted kind returns before any Text
    // is drawn. For EarnPointsUpTo with a cdpValue of 50 and a percentage of 5, the text is the
    // first part, " 50 ", the points word, the last part filled with the formatted price, ". ",
    // and then the percentage text filled with "5%".
    val text = when (card) {
        is EarnPointsUpTo -> ShopUiHelpers.stringResource(StringIds.cdp_earning_full_payment_first_part) + " ${card.cdpValue} " + ShopUiHelpers.stringResource(StringIds.general_points) + " " +
            ShopUiHelpers.stringResource(StringIds.cdp_earning_payment_last_part).format(CurrencyFormatter.formatPrice(card.currencySymbol, card.amountValue)) + ". " +
            ShopUiHelpers.stringResource(StringIds.cdp_earning_percentage_of_purchase).format("${card.percentageOfWholePurchase}%")
        is Loading -> ShopUiHelpers.stringResource(StringIds.cdp_earning_loading)
        is NotEligible -> ShopUiHelpers.stringResource(StringIds.cdp_earning_not_eligible)
        is InsufficientPurchaseAmount -> ShopUiHelpers.stringResource(StringIds.cdp_earning_insufficient_purchase_amount_product_bundle)
        is MonthlyLimitReached -> ShopUiHelpers.stringResource(StringIds.cdp_earning_monthly_limit_reached)
        is SufficientForPurchase -> ShopUiHelpers.stringResource(StringIds.cdp_earning_sufficient_for_purchase)
        is SignInRequired -> ShopUiHelpers.stringResource(StringIds.login_button_text) + " " + ShopUiHelpers.stringResource(StringIds.cdp_sign_in_required)
        else -> return
    }
    // Vertical padding only, so the card lines up with the column's other items.
    Text(text, Modifier.padding(vertical = 8.dp))
}
