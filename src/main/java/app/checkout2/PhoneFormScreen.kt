/*
 * Builds the phone-payment form from the back-stack entry: the entry's payment channel
 * parameterises a Koin PhoneNumberViewModel, whose phone state and save-checkbox controller drive
 * the fields. Edits go to updatePhone, the checkbox to the controller's setVisible, and Continue
 * invokes ButtonClickAction with the view model and 3. The view model's events come back through
 * navigate: BackWithResult returns the selected method to the hub under PAYMENT_METHOD_RESULT_KEY,
 * NavigateBack pops the stack. StateScreens.ViewModelScreen hosts the content and the event
 * handler together.
 */
package app.checkout2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.checkout3.PaymentVisibilityController
import app.checkout3.VisibleState
import app.forms.PaymentRootNavigator
import app.forms.PaymentTextField
import app.forms.backToHubWithResult
import app.forms.paymentChannel
import app.forms.toMethodResult
import app.ui.input.Invalid
import app.ui.input.PhoneNumberTextFieldState
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Pay by phone / mobile money (seamless_phone_form): the phone number under the country's dial
 * code, saving it when offered; Continue takes it back to the hub as the chosen method.
 */
@Composable
fun PhoneFormScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    PaymentRootNavigator.invokeIfCurrentRoute(entry, nav, requestToolbarTitle, "Phone number")
    val channel = entry.paymentChannel()
    // The channel read from the entry is passed as the view model's creation parameter.
    val viewModel = koinViewModel<PhoneNumberViewModel> { parametersOf(channel) }
    val content: @Composable () -> Unit = {
        val phone = viewModel.phoneFlow.collectAsState().value as PhoneNumberTextFieldState
        val save = viewModel.savePaymentMethodCheckboxStateHelper as PaymentVisibilityController
        val saveState = save.visibilityState.collectAsState().value
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(channel.name)
            // A null dial code shows as just the plus sign.
            Text("Dial code +" + (phone.dialCode ?: ""))
            PaymentTextField("Phone number", phone.text, phone.validationState) { viewModel.updatePhone(it) }
            // The checkbox appears only while the controller reports VisibleState; any other state
            // hides it.
            if (saveState is VisibleState) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(saveState.isChecked, { save.setVisible(it) })
                    Text("Save phone number")
                }
            }
            // Continue stays disabled for a blank number or one whose check is Invalid; other
            // validation states allow it.
            Button({ ButtonClickAction(viewModel, 3)() }, Modifier.fillMaxWidth(), enabled = phone.text.isNotBlank() && phone.validationState !is Invalid) {
                Text("Continue")
            }
        }
    }
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is BackWithResult -> nav.backToHubWithResult("PAYMENT_METHOD_RESULT_KEY", event.selectedMethod.toMethodResult())
            // Pops this form without writing a result for the hub.
            NavigateBack -> nav.navController.popBackStack()
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
