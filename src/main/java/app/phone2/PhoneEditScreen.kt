/*
 * Decodes the EditSeamlessFormData carried in the back-stack entry's EXTRA_DATA argument, builds
 * PhoneEditViewModel from it and lays out the dial code, the number field and Save inside
 * StateScreens.ViewModelScreen. The view model's phone state drives both the field and whether
 * Save is enabled. The view model's navigation events come back through navigate, where a success
 * pops with a result and a plain back only pops.
 */
package app.phone2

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
import app.coroutine3.EditSeamlessFormData
import app.forms.PaymentRootNavigator
import app.forms.PaymentTextField
import app.forms.backWithResult
import app.ui.input.Invalid
import app.ui.input.PhoneNumberTextFieldState
import app.ui.state.StateScreens
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * Editing a saved phone number (edit_seamless_phone_form): the number and Save; a saved change goes
 * back to the picker under PHONE_IS_SUCCESS_RESULT_KEY, which reloads its list.
 */
@Composable
fun PhoneEditScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    @Suppress("UNCHECKED_CAST")
    val serializer = EditSeamlessFormData.Companion.serializer() as KSerializer<EditSeamlessFormData>
    // Both the argument bundle and the EXTRA_DATA string are asserted non-null, so opening this
    // route without them throws before the view model is built.
    val data = koinInject<Json>().decodeFromString(serializer, entry.arguments!!.getString("EXTRA_DATA")!!)
    // The decoded form data is handed to Koin as the view model's constructor parameter.
    val viewModel = koinViewModel<PhoneEditViewModel> { parametersOf(data) }
    PaymentRootNavigator.invokeIfCurrentRoute(entry, nav, requestToolbarTitle, viewModel.paymentMethodName.collectAsState().value as String)
    val content: @Composable () -> Unit = {
        val phone = viewModel.phoneNumberState.collectAsState().value as PhoneNumberTextFieldState
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // A null dial code shows just "Dial code +".
            Text("Dial code +" + (phone.dialCode ?: ""))
            // Each typed value goes to the view model through a new adapter, and the field then
            // shows whatever phoneNumberState holds.
            PaymentTextField("Phone number", phone.text, phone.validationState) { PhoneInputCallbackAdapter(viewModel, 1)(it) }
            // Save needs both a non-blank number and a validation state that is not Invalid. For
            // example, "   " disables it, and so does a typed number whose state is Invalid.
            Button({ PhoneButtonCallbackAdapter(viewModel, 1)() }, Modifier.fillMaxWidth(), enabled = phone.text.isNotBlank() && phone.validationState !is Invalid) {
                Text("Save")
            }
        }
    }
    // Events are matched with == against the two INSTANCE singletons, so any other event falls
    // through the when and does nothing.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            BackWithSuccessAction.INSTANCE -> nav.backWithResult("PHONE_IS_SUCCESS_RESULT_KEY", true)
            BackAction.INSTANCE -> nav.navController.popBackStack()
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
