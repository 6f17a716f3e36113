/*
 * Builds the phone-change step as a composable over PhoneVerificationViewModel. Four view-model
 * flows drive the number field, the submit button's enabled flag, the confirmation dialog and the
 * code-method buttons. User input reaches the view model only through PhoneInputHandler and
 * PhoneActionHandler, each picked by an integer action code. Navigation events go out through
 * NavigationEventHandler.
 */
package app.phone

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth2.NavControllerWithCloseAction
import app.edit.validationMessage
import app.editinfo.NavigationEventHandler
import app.localization.StringIds
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import otpmethodselection.OtpButton
import otpmethodselection.SmsButton

/**
 * Change phone (the edit sheet's phone step): the number after the country's dial code, CHANGE
 * PHONE NUMBER, the "is +234 ... correct?" confirmation dialog (Yes loads the code methods, Edit goes
 * back to the number), then one button per code method, which sends the code and goes on to the
 * code step.
 */
@Composable
fun PhoneChangeScreen(nav: NavControllerWithCloseAction, requestTitle: (String) -> Unit) {
    // Passes true as the Koin parameter; koinViewModel keeps one instance per owner across
    // recompositions.
    val viewModel = koinViewModel<PhoneVerificationViewModel> { parametersOf(true) }
    // remember(nav) rebuilds the navigator only when nav changes, not on every recomposition.
    val navigator = remember(nav) { PhoneNavigationBase(nav) }
    val title = ShopUiHelpers.stringResource(StringIds.edit_phone_title)
    // requestTitle runs on first composition and again only when the localized title changes.
    LaunchedEffect(title) { requestTitle(title) }
    val content: @Composable () -> Unit = {
        val phone = viewModel.phoneNumber.collectAsState().value
        val enabled = viewModel.isSubmitting.collectAsState().value
        val display = viewModel.phoneDisplayState.collectAsState().value
        val buttons = viewModel.buttonState.collectAsState().value
        val label = ShopUiHelpers.stringResource(StringIds.edit_phone_label_phone)
        val error = validationMessage(phone.validationState, label)
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Row {
                // A null dialCode shows just "+"; a dialCode of 234 shows "+234".
                Text("+" + (phone.dialCode ?: ""), Modifier.padding(end = 8.dp, top = 16.dp))
                // Each keystroke builds a PhoneInputHandler and invokes it with the new text. A
                // null text shows an empty field, and the field is marked as an error whenever
                // validationMessage returns a message.
                TextField(phone.text ?: "", { PhoneInputHandler(viewModel, 2)(it) }, Modifier.weight(1f), label = { Text(label) }, isError = error != null)
            }
            if (error != null) Text(error)
            // The button is enabled exactly when the isSubmitting flow holds true.
            Button(PhoneActionHandler(viewModel, 4), Modifier.fillMaxWidth().padding(top = 16.dp), enabled = enabled) {
                Text(ShopUiHelpers.stringResource(StringIds.edit_phone_button))
            }
            // Dismissing the dialog by tapping outside it calls the same handler as the Edit
            // button. The message is the first part, " +", the number, a space and the last part,
            // e.g. "... +234801 ...".
            if (display is PhoneVisibleDisplay) AlertDialog(PhoneActionHandler(viewModel, 1),
                title = { Text(ShopUiHelpers.stringResource(StringIds.phone_verification_modal_title)) },
                text = { Text(ShopUiHelpers.stringResource(StringIds.phone_verification_modal_message_first_part) + " +" + display.phone + " " + ShopUiHelpers.stringResource(StringIds.phone_verification_modal_message_last_part)) },
                confirmButton = { TextButton(PhoneActionHandler(viewModel, 0)) { Text(ShopUiHelpers.stringResource(StringIds.phone_verification_yes)) } },
                dismissButton = { TextButton(PhoneActionHandler(viewModel, 1)) { Text(ShopUiHelpers.stringResource(StringIds.phone_verification_edit)) } })
            if (buttons is PhoneVisibleButtonsState) {
                Text(ShopUiHelpers.stringResource(StringIds.otp_method_selection_title))
                // listOfNotNull drops a missing button, so zero, one or two buttons render,
                // primary first.
                for (button in listOfNotNull(buttons.primaryButton, buttons.secondaryButton)) {
                    // A click passes the tapped OtpButton itself to the input handler.
                    Button({ PhoneInputHandler(viewModel, 1)(button) }, Modifier.fillMaxWidth().padding(top = 8.dp)) { Text(methodName(button)) }
                }
            }
        }
    }
    // The unchecked cast gives ViewModelScreen the composable in the (Composer, Int) form it
    // takes, called with the current composer and 0.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, NavigationEventHandler(navigator, 4), content as (Composer, Int) -> Unit, currentComposer, 0)
}

/**
 * Any button that is not an SmsButton is labelled WHATSAPP; an SmsButton reads the base text
 * followed by " SMS".
 */
@Composable
private fun methodName(button: OtpButton): String = ShopUiHelpers.stringResource(StringIds.otp_method_selection_otp_button_base_text) + " " +
    if (button is SmsButton) "SMS" else "WHATSAPP"
