/*
 * Reads PaymentMethodsViewModel's paymentMethods state and lists channel names only when that
 * state is FilledItems. A row tap is passed to PaymentMethodSelectedHandler, and the view model's
 * events then drive navigation. The subtitle flow supplies the toolbar title. The
 * showUnavailableDialog flag decides whether the dialog is shown, and the dialog resets the flag.
 */
package app.seamless.state

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.forms.PaymentRootNavigator
import app.forms.backToHubWithResult
import app.forms.openPaymentForm
import app.forms.toMethodResult
import app.localization.StringIds
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel

/**
 * A payment group's channels (seamless_payment_method_group): a channel without a form goes back
 * to the hub as the chosen method, one with a form opens it; an unavailable one says so.
 */
@Composable
fun PaymentMethodGroupScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    // The view model is fetched first because the toolbar title comes from its subtitle flow.
    val viewModel = koinViewModel<PaymentMethodsViewModel>()
    // The subtitle is read with collectAsState, so a new subtitle recomposes the screen and passes
    // the new text on.
    PaymentRootNavigator.invokeIfCurrentRoute(entry, nav, requestToolbarTitle, viewModel.subtitle.collectAsState().value)
    val content: @Composable () -> Unit = {
        val state = viewModel.paymentMethods.collectAsState().value
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            // Any state other than FilledItems leaves the column empty.
            if (state is FilledItems) {
                // There is one row per item, in list order.
                for (item in state.items as List<PaymentMethodGroupListItem>) {
                    // A new PaymentMethodSelectedHandler is built with the view model and invoked
                    // with the tapped item. Because clickable comes before padding, the padded
                    // area is tappable too.
                    Text(item.name, Modifier.fillMaxWidth().clickable { PaymentMethodSelectedHandler(viewModel)(item) }.padding(16.dp))
                }
            }
        }
        if (viewModel.showUnavailableDialog.collectAsState().value) {
            // Dismissing the dialog and pressing the "try another" button both only set the flag
            // back to false. Nothing in this screen ever sets it to true.
            AlertDialog(
                onDismissRequest = { viewModel.showUnavailableDialog.value = false },
                title = { Text(ShopUiHelpers.stringResource(StringIds.common_payment_method_not_available_dialog_title)) },
                text = { Text(ShopUiHelpers.stringResource(StringIds.common_payment_method_not_available_dialog_message)) },
                confirmButton = { TextButton({ viewModel.showUnavailableDialog.value = false }) { Text(ShopUiHelpers.stringResource(StringIds.common_payment_method_not_available_dialog_try_another)) } },
            )
        }
    }
    // BackWithResult converts the selected method with toMethodResult and hands it to the hub
    // under PAYMENT_METHOD_RESULT_KEY. PaymentForm opens the form for the event's channel and form
    // type. Dismiss pops only this screen.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is BackWithResult -> nav.backToHubWithResult("PAYMENT_METHOD_RESULT_KEY", event.selectedMethod.toMethodResult())
            is PaymentForm -> nav.openPaymentForm(event.paymentChannel, event.seamlessPaymentFormType)
            is Dismiss -> nav.navController.popBackStack()
        }
    }
    // The cast changes only the content's static type.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
