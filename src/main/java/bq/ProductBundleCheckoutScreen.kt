/*
 * Builds the bundle checkout screen from its navigation entry. It decodes the bundle identifier
 * from JSON in the route arguments, then gets the view model from Koin with that identifier and
 * three optional route strings. It hands a content lambda and an event handler to
 * StateScreens.ViewModelScreen. The content collects the view model's field, quantity, toast and
 * recipient states, pushes the bundle name to the toolbar, and maps each button to a ButtonAction
 * passed to selectBundle. Cart and payment openings come from the view model's two event sources,
 * which the content iterates, while ClaimSuccess and BackAction reach the navigate handler.
 */
package bq

import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.bundle.BackAction
import app.bundle.ClaimSuccess
import app.bundle.ProductBundleViewModel
import app.checkout11.AddToCartToastAction
import app.checkout12.ButtonAction
import app.checkout12.QuantityState
import app.localization.StringIds
import app.product.ProductClaimSuccess
import app.product.ToolbarTitleHandler
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import app.useridentifier.UserIdentifierInputState
import com.seltavan.shop.common.model.ProductBundleIdentifierDto
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import ui.pager.ViewModelBase

/**
 * product_game_product_bundle_quantity: the game bundle's name and price, the player field and its
 * buttons: add to cart (stays, with its toast), checkout now (the cart), buy now (the payment) and,
 * for a free bundle, claim (its success screen).
 */
@Composable
fun ProductBundleCheckoutScreen(navController: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    // The Json instance comes from Koin rather than being built here, so decoding follows the
    // settings of that binding.
    val json = koinInject<Json>()
    // The entry must carry arguments, and bundleIdentifier must be among them; otherwise the !!
    // throws a NullPointerException before anything is shown.
    val args = entry.arguments!!
    val bundleIdentifier = json.decodeFromString(ProductBundleIdentifierDto.serializer(), args.getString("bundleIdentifier")!!).toDomainModel()
    // koinViewModel ties the view model to the current ViewModelStoreOwner, so recompositions
    // reuse one instance and the parameters lambda matters only when it is first created.
    val viewModel = koinViewModel<ProductBundleViewModel> {
        // The four values are passed in order: the decoded identifier, then three route strings,
        // each null when its key is absent. The view model's constructor must expect this order.
        parametersOf(bundleIdentifier, args.getString("deeplinkRecipientIdentifier"), args.getString("algoliaQueryId"), args.getString("algoliaUserToken"))
    }
    // Keyed on navController, so one anonymous ViewModelBase is kept per controller and gives the
    // navigate handler its navController and navigateBack.
    val navigator = remember(navController) { object : ViewModelBase(navController) {} }
    // The context is read during composition because openCart and openPayment run later inside
    // effects, where LocalContext cannot be read.
    val context = LocalContext.current
    // Kept as a lambda so it can be handed to ViewModelScreen; the effects and state collection
    // inside it run only when that screen composes it.
    val content: @Composable () -> Unit = {
        LaunchedEffect(viewModel) { for (opened in viewModel._cartEvents) openCart(context) }
        LaunchedEffect(viewModel) { for (paid in viewModel._paymentEvents) openPayment(context) }
        val field = viewModel.recipientIdentifierFieldStateHelper.state.collectAsState().value as UserIdentifierInputState
        val quantity = viewModel._itemCounterState.collectAsState().value as QuantityState
        val toast = viewModel.toastStateHelper.stateFlow.collectAsState().value
        val bundle = viewModel.productBundleInfoViewStateHelper.getBundleState()
        val title = bundle?.bundleName ?: ""
        LaunchedEffect(title) { ToolbarTitleHandler(2, navController, requestToolbarTitle, entry)(title) }
        // The page scrolls: the earnings card can push the buttons below the screen's fold.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // With no bundle yet, the title falls back to "", so this line and the toolbar show an
            // empty title.
            Text(title)
            // The price line is left out entirely while the bundle or its price is null.
            bundle?.bundlePrice?.formattedPrice()?.let { Text(it) }
            CdpEarningCard(viewModel._selectedRecipient.collectAsState().value)
            // Each keystroke goes to updateText, and the field shows the text read back from the
            // helper's state, so typed text appears only once that state emits it. A null label
            // shows as empty.
            TextField(field.text, { viewModel.recipientIdentifierFieldStateHelper.updateText(it) }, Modifier.fillMaxWidth(), label = { Text(field.label ?: "") })
            // With quantity 2, this shows the localized description followed by ": 2".
            Text(ShopUiHelpers.stringResource(StringIds.bundle_quantity_quantity_description) + ": " + quantity.quantity)
            // A free bundle is claimed (the first commit's start-up turns buy now off for it).
            if (viewModel.selectedBundle?.isFree() == true) {
                // For a free bundle only this claim button exists, so add to cart, checkout now
                // and buy now cannot be pressed.
                Button({ viewModel.selectBundle(ButtonAction.CLAIM) }, Modifier.fillMaxWidth()) {
                    Text(ShopUiHelpers.stringResource(StringIds.bundle_quantity_claim_button_text))
                }
            } else {
                // Also reached while selectedBundle is null, because the check compares with true.
                Button({ viewModel.selectBundle(ButtonAction.ADD_TO_CART) }, Modifier.fillMaxWidth()) {
                    Text(ShopUiHelpers.stringResource(StringIds.bundle_quantity_add_to_card_button_text))
                }
                Button({ viewModel.selectBundle(ButtonAction.CHECKOUT_NOW) }, Modifier.fillMaxWidth()) {
                    Text(ShopUiHelpers.stringResource(StringIds.bundle_quantity_checkout_now_button_text))
                }
                Button({ viewModel.selectBundle(ButtonAction.BUY_NOW) }, Modifier.fillMaxWidth()) {
                    Text(ShopUiHelpers.stringResource(StringIds.bundle_quantity_buy_now_button_text))
                }
            }
            // The added-to-cart text shows under the buttons only while the toast state is an
            // AddToCartToastAction; any other value, null included, hides it.
            if (toast is AddToCartToastAction) Text(ShopUiHelpers.stringResource(StringIds.added_to_cart_toast_message))
        }
    }
    // Any event other than ClaimSuccess or BackAction, null included, falls through the when and
    // is ignored.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is ClaimSuccess -> ProductClaimSuccess.entry.navigateTo(navigator.navController, event.productBundleName)
            is BackAction -> navigator.navigateBack()
        }
    }
    // ViewModelScreen takes the composer and a changed-flags value of 0 explicitly, so the content
    // lambda is passed in its (Composer, Int) function form.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
