package app.gems.flow

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.forms.ErrorRoute
import app.forms.PaymentRootNavigator
import app.forms.SuccessRoute
import app.localization.StringIds
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The payment in progress (payment_in_progress): its view model asks for the payment's status every
 * four seconds and leads to success or error once the server has it paid or failed.
 */
@Composable
fun PaymentInProgressScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    PaymentRootNavigator.invokeIfCurrentRoute(entry, nav, requestToolbarTitle, "Payment")
    val email = entry.arguments?.getString("email") ?: ""
    val reference = entry.arguments?.getString("transactionReference") ?: ""
    val viewModel = koinViewModel<PaymentInProgressViewModel> { parametersOf(email, reference) }
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(ShopUiHelpers.stringResource(StringIds.payment_in_progress_title))
            Text(ShopUiHelpers.stringResource(StringIds.payment_in_progress_message) + " Reference: $reference")
        }
    }
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is SuccessResult -> SuccessRoute.SUCCESS.navigateToSuccess(nav.navController, event.transactionReference, event.email)
            is ErrorResult -> ErrorRoute.ERROR.navigateToError(nav.navController, event.message, event.transactionReference)
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/**
 * The payment's error (error): the server's message, try again (back to the hub) or back to the
 * shop (the payment's host closes). The first commit has no view model for it in any file.
 */
@Composable
fun PaymentErrorScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    PaymentRootNavigator.invokeIfCurrentRoute(entry, nav, requestToolbarTitle, "Payment")
    val message = entry.arguments?.getString("message")?.takeUnless { it == "null" }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("Payment failed")
        Text(message ?: "Your payment did not go through.")
        Text("Reference: " + (entry.arguments?.getString("transactionReference") ?: ""))
        Button({ if (!nav.navController.popBackStack("seamless_payment_main", false)) nav.onCloseNavHolderAction.invoke() }, Modifier.fillMaxWidth()) {
            Text(ShopUiHelpers.stringResource(StringIds.payment_error_try_again))
        }
        Button({ nav.onCloseNavHolderAction.invoke() }, Modifier.fillMaxWidth()) {
            Text(ShopUiHelpers.stringResource(StringIds.payment_error_back_to_shop))
        }
    }
}
