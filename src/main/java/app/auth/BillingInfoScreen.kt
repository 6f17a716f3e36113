/*
 * Decodes the hub's prefill from the navigation argument and builds the billing view model from
 * it, then renders four fields bound to the view model's state flows. Each keystroke goes to the
 * matching setter, and the field re-renders from the collected state, so the view model holds the
 * text and its check result. Continue reads the same collected values both to enable itself and to
 * build the result it sends back.
 */
package app.auth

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
import app.forms.backWithResult
import app.model.BillingInfo
import app.ui.input.Invalid
import app.ui.state.StateScreens
import com.seltavan.shop.payments.ui.seamlessbillinginfo.BillingInfoDto
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * The billing information (seamless_billing_info): first and last name, e-mail and phone number,
 * prefilled from what the hub passed or the profile; Continue hands them back to the hub under
 * billing_info_result.
 */
@Composable
fun BillingInfoScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    PaymentRootNavigator.invokeIfCurrentRoute(entry, nav, requestToolbarTitle, "Billing Information")
    val json = koinInject<Json>()
    // An absent argument or the literal text "null" gives passed = null; any other text must
    // decode as BillingInfoDto, or decodeFromString throws during composition.
    val passed = entry.arguments?.getString("extra_billing_info")?.takeUnless { it == "null" }
        ?.let { json.decodeFromString(BillingInfoDto.serializer(), it) }
        ?.let { BillingInfo(it.firstName, it.lastName, it.email, it.phoneNumber, it.phoneNumberCountryCode, it.phoneNumberDialCode) }
    // passed, possibly null, is the only parameter handed to the view model's definition.
    val viewModel = koinViewModel<BillingInformationViewModel> { parametersOf(passed) }
    val content: @Composable () -> Unit = {
        val firstName = viewModel.firstName.collectAsState().value
        val lastName = viewModel.lastName.collectAsState().value
        val email = viewModel.email.collectAsState().value
        val phone = viewModel.phoneState.collectAsState().value
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            PaymentTextField("First name", firstName.text, firstName.validationState) { viewModel.setFirstName(it) }
            PaymentTextField("Last name", lastName.text, lastName.validationState) { viewModel.setLastName(it) }
            PaymentTextField("Email", email.text, email.validationState) { viewModel.setEmail(it) }
            Text("Dial code +" + (phone.dialCode ?: ""))
            PaymentTextField("Phone number", phone.text, phone.validationState) { viewModel.setPhoneNumber(it) }
            // For example, all four texts filled but email Invalid gives false; a text of only
            // spaces also counts as blank, so whitespace alone never enables Continue.
            val filled = listOf(firstName.text, lastName.text, email.text, phone.text).none { it.isBlank() } &&
                listOf(firstName.validationState, lastName.validationState, email.validationState, phone.validationState).none { it is Invalid }
            Button({
                // A null country or dial code is sent as an empty string, so those fields of the
                // result are never null.
                nav.backWithResult("billing_info_result", BillingInfoDto(firstName.text, lastName.text, email.text, phone.text, phone.countryCode ?: "", phone.dialCode ?: ""))
            }, Modifier.fillMaxWidth(), enabled = filled) {
                Text("Continue")
            }
        }
    }
    // Only PaymentStateObject.Loading is acted on, popping this screen off the back stack; other
    // events are ignored here.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, { event -> if (event == PaymentStateObject.Loading) nav.navController.popBackStack() }, content as (Composer, Int) -> Unit, currentComposer, 0)
}
