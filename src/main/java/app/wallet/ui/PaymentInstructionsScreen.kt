/*
 * Shows the bank-transfer instructions for a payment. The payment data is looked up from the
 * EXTRA_DATA route argument, and the view model gets it together with the optional e-mail. The
 * content lists the total, the reference, and for each instruction its prompt, its steps and its
 * note. Done is forwarded to the view model, and only a DashboardDestination event closes the
 * navigation host.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.coroutines.CurrencyFormatter
import app.forms.PaymentRootNavigator
import app.forms.paymentInstructionsByReference
import app.model.PaymentInstruction
import app.model.PaymentInstructionStep
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The bank-transfer instructions (payment_instructions): the amount, each instruction's steps (the
 * bank, the account number, ...) and its note; Done goes back to the shop (the payment's host
 * closes).
 */
@Composable
fun PaymentInstructionsScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    // The toolbar title is set only while this entry is the current route.
    PaymentRootNavigator.invokeIfCurrentRoute(entry, nav, requestToolbarTitle, "Payment instructions")
    // EXTRA_DATA must be present and registered in paymentInstructionsByReference. Otherwise the
    // !! or getValue throws.
    val data = paymentInstructionsByReference.getValue(entry.arguments!!.getString("EXTRA_DATA")!!)
    // A missing e-mail becomes an empty string.
    val email = entry.arguments?.getString("email") ?: ""
    val viewModel = koinViewModel<PaymentInstructionsViewModel> { parametersOf(email, data) }
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text("Pay " + CurrencyFormatter.formatPrice(data.currencySymbol, data.total))
            Text("Reference: " + data.transactionReference)
            // When displayStepNumbers is set, steps are numbered from one; for example, the third
            // step reads "3. name: value".
            for (instruction in data.instructions as List<PaymentInstruction>) {
                instruction.prompt?.let { Text(it) }
                (instruction.steps as List<PaymentInstructionStep>).forEachIndexed { index, step ->
                    Text((if (instruction.displayStepNumbers) "${index + 1}. " else "") + step.name + ": " + step.value)
                }
                instruction.note?.let { Text(it.name + ": " + it.value) }
            }
            // The Done click is forwarded to the view model through ClickActionRef.
            Button({ ClickActionRef(viewModel, 1)() }, Modifier.fillMaxWidth()) { Text("Done") }
        }
    }
    // Events other than DashboardDestination are ignored.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, { event -> if (event is app.cdp.wallet.DashboardDestination) nav.onCloseNavHolderAction.invoke() }, content as (Composer, Int) -> Unit, currentComposer, 0)
}
