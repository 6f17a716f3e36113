package app.payment.card

import androidx.compose.foundation.clickable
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
import app.model.PaymentFormData
import app.model.SelectedMethod
import app.ui.input.CardNumberTextFieldState
import app.ui.input.TextFieldState
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The card form (seamless_card_form): number, expiry (MMYY) and CVV with their checks, saving the
 * card when offered, and the pay click: the card goes back to the hub as the chosen method (the
 * form data SubmitActionFunction's reconstruction builds).
 */
@Composable
fun CardFormScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    PaymentRootNavigator.invokeIfCurrentRoute(entry, nav, requestToolbarTitle, "Card details")
    val channel = entry.paymentChannel()
    val viewModel = koinViewModel<CardFormViewModel> { parametersOf(channel) }
    val content: @Composable () -> Unit = {
        val number = viewModel.cardNumberState.collectAsState().value as CardNumberTextFieldState
        val expiry = viewModel.expiryDateState.collectAsState().value as TextFieldState
        val cvv = viewModel.cvvState.collectAsState().value as TextFieldState
        val save = viewModel.savePaymentMethodHelper as PaymentVisibilityController
        val saveState = save.visibilityState.collectAsState().value
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(channel.name)
            PaymentTextField("Card number", number.text, number.validationState) { viewModel.updateCardNumber(it) }
            PaymentTextField("Expiry date (MMYY)", expiry.text, expiry.validationState) { viewModel.updateExpiryDate(it) }
            PaymentTextField("CVV", cvv.text, cvv.validationState) { viewModel.updateCvv(it) }
            if (saveState is VisibleState) {
                Row(Modifier.clickable { save.setVisible(!saveState.isChecked) }, verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(saveState.isChecked, { save.setVisible(it) })
                    Text("Save card")
                }
            }
            Button({
                val text = expiry.text.filter { it.isDigit() }.padEnd(4, '0')
                val data = PaymentFormData(number.text, text.substring(0, 2), text.substring(2, 4), null, null, null, cvv.text, null, save.isVisible, null, null)
                nav.backToHubWithResult("PAYMENT_METHOD_RESULT_KEY", SelectedMethod(channel, data, null).toMethodResult())
            }, Modifier.fillMaxWidth(), enabled = viewModel.submitButtonEnabled.collectAsState().value as Boolean) {
                Text("Continue")
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, { event -> if (event is CardFormAction) nav.navController.popBackStack() }, content as (Composer, Int) -> Unit, currentComposer, 0)
}
