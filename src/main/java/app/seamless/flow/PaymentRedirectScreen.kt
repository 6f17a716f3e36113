/*
 * Shows a fixed "Processing your payment" text inside StateScreens.ViewModelScreen, which is given
 * SeamlessPaymentViewModel and a handler that turns the view model's events into navigation. The
 * toolbar title is requested before the view model is fetched.
 */
package app.seamless.flow

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import app.forms.navigateToPaymentResult
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel

/**
 * The direct payment (seamless_payment_direct): it pays at once with the method and billing
 * details the checkout chose, then leads to the payment's result route; back closes the payment.
 */
@Composable
fun PaymentRedirectScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    // This runs on every composition of this function. The title is the fixed text "Payment", not
    // a localized string.
    PaymentRootNavigator.invokeIfCurrentRoute(entry, nav, requestToolbarTitle, "Payment")
    // Koin scopes the view model to the current ViewModelStoreOwner, so recomposition gets the
    // same instance back.
    val viewModel = koinViewModel<SeamlessPaymentViewModel>()
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp)) { Text("Processing your payment") }
    }
    // Any event other than these three, null included, falls through the when and does nothing. An
    // error passes both its message and its transaction reference on to the error route.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is DestinationAfterInitialization -> navigateToPaymentResult(nav.navController, event.paymentResult, event.email)
            is PaymentError -> ErrorRoute.ERROR.navigateToError(nav.navController, event.message, event.transactionReference)
            is Back -> nav.onCloseNavHolderAction.invoke()
        }
    }
    // The cast changes only the content's static type to the function type that ViewModelScreen
    // takes.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
