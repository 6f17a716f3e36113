/*
 * Renders a bundle purchase screen from a ProductBundleViewModel that Koin builds with the entry's
 * bundleId. The content collects the view model's state flows and draws the title, bundle,
 * recipient field, package button, bottom buttons and toast line. Edits, picks and taps go back
 * through ViewModelFunction calls and handleAction. StateScreens.ViewModelScreen joins the view
 * model, the content and the navigate lambda, which turns the view model's events into back, cart
 * or payment navigation.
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.checkout11.AddToCartToastAction
import app.checkout11.PackageSelectionStepState
import app.checkout12.ButtonAction
import app.checkout12.CloseScreen
import app.help.ShowBundleDialogCoroutine
import app.localization.StringIds
import app.model.Id2
import app.product.ToolbarTitleHandler
import app.shop.ui.ShopUiHelpers
import app.ui.input.TextFieldState
import app.ui.state.StateScreens
import ay.BottomButtons
import bq.BundleHeart
import bq.openCart
import bq.openPayment
import ay.labelText
import checkout3.ProductBundleViewModel
import checkout3.ViewModelFunction
import checkout5.BottomButtonsState
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * product_tv_client_details (Vas2Net TV): the bundle's smart card number (checked as it is typed),
 * the add-on package chosen in the built package sheet, then add to cart (stays, with its toast)
 * and checkout now or buy now.
 */
@Composable
fun BundlePurchaseScreen(navController: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    // A missing arguments bundle or bundleId throws a NullPointerException here; the second and
    // third constructor parameters are passed as null.
    val viewModel = koinViewModel<ProductBundleViewModel> { parametersOf(Id2(entry.arguments!!.getString("bundleId")!!), null, null) }
    // The cast fails unless the host is a FragmentActivity; its fragment manager shows the package
    // dialog, and the activity itself opens the cart or payment.
    val activity = LocalContext.current as FragmentActivity
    // The package button's click runs the dialog inside a coroutine from this scope, which is
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val content: @Composable () -> Unit = {
        // recipientIdentifierState holds the product's name and serviceType the label of its recipient field.
        val title = viewModel.recipientIdentifierState.collectAsState().value
        LaunchedEffect(title) { ToolbarTitleHandler(7, navController, requestToolbarTitle, entry)(title) }
        val label = viewModel.serviceType.collectAsState().value
        val field = viewModel.productBundleState.collectAsState().value as TextFieldState
        val pkg = viewModel.subscriptionSelectionStepStateHelper.state.collectAsState().value as PackageSelectionStepState
        val buttons = viewModel.productBundleBottomButtonsHelper.state.collectAsState().value as BottomButtonsState
        val toast = viewModel.toastStateHelper.stateFlow.collectAsState().value
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(title)
            // BundleHeart draws from the same info helper as the name row below and forwards each
            // value its callback receives to ViewModelFunction 2.
            BundleHeart(viewModel.productBundleInfoViewStateHelper) { ViewModelFunction(viewModel, 2)(it) }
            // The bundle name row appears only while getBundleState returns a non-null state.
            viewModel.productBundleInfoViewStateHelper.getBundleState()?.let { Text(it.bundleName) }
            // Each keystroke goes to ViewModelFunction 3 and the field shows field.text back, so
            // what appears is what the view model keeps; the label comes from serviceType through
            // labelText.
            TextField(field.text, { ViewModelFunction(viewModel, 3)(it) }, Modifier.fillMaxWidth(), label = { Text(labelText(label)) })
            // The dialog gets the fragment manager, the string "tv", ViewModelFunction 1 as its
            // callback and productBundleIdentifier as its argument.
            Button({ scope.launch { ShowBundleDialogCoroutine(activity.supportFragmentManager, "tv", ViewModelFunction(viewModel, 1) as (Any?) -> Unit)(viewModel.productBundleIdentifier) } }, Modifier.fillMaxWidth()) {
                // While subscription is null the button shows the package-selection title; once
                // one is set it shows that subscription's name.
                Text(pkg.subscription?.subscriptionName ?: ShopUiHelpers.stringResource(StringIds.package_selection_title))
            }
            BottomButtons(buttons, { viewModel.handleAction(ButtonAction.ADD_TO_CART) }, { viewModel.handleAction(ButtonAction.CHECKOUT_NOW) }, { viewModel.handleAction(ButtonAction.BUY_NOW) })
            if (toast is AddToCartToastAction) Text(ShopUiHelpers.stringResource(StringIds.added_to_cart_toast_message))
        }
    }
    // Each check runs on its own: CloseScreen pops the back stack, CHECKOUT_NOW opens the cart,
    // BUY_NOW opens payment, and any other event does nothing.
    val navigate: (Any?) -> Unit = { event ->
        if (event is CloseScreen) navController.navController.popBackStack()
        if (event == ButtonAction.CHECKOUT_NOW) openCart(activity)
        if (event == ButtonAction.BUY_NOW) openPayment(activity)
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
