package app.payment.otp

import app.help.OtpAutofill
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.forms.PaymentRootNavigator
import app.forms.PaymentTextField
import app.forms.navigateToPaymentResult
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The payment's code (enter_otp): the server's message, the code and Authorize; the answer leads
 * to the payment's next route. Cancel goes back to the hub.
 */
@Composable
fun EnterOtpScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    PaymentRootNavigator.invokeIfCurrentRoute(entry, nav, requestToolbarTitle, "Enter code")
    val args = entry.arguments
    val message = args?.getString("message")?.takeUnless { it == "null" }
    val viewModel = koinViewModel<EnterOtpViewModel> { parametersOf(args?.getString("email") ?: "", message, args?.getString("transactionReference") ?: "") }
    OtpAutofill(UrlInputHandler(viewModel))
    val content: @Composable () -> Unit = {
        val code = viewModel.resultState.collectAsState().value
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(message ?: "Enter the code we sent you")
            PaymentTextField("Code", code.text, code.validationState) { UrlInputHandler(viewModel)(it) }
            Button({ ButtonClickAction(viewModel, 0)() }, Modifier.fillMaxWidth(), enabled = code.text.isNotBlank()) { Text("Authorize") }
            Button({ ButtonClickAction(viewModel, 1)() }, Modifier.fillMaxWidth()) { Text("Cancel") }
        }
    }
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is PaymentDestination -> navigateToPaymentResult(nav.navController, event.result, event.email)
            is OtpDismissedOutcome -> nav.navController.popBackStack()
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
