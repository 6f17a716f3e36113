/*
 * Runs the code step of a gems transfer and reacts to its view model's events. The transfer data
 * arrives as JSON in the back stack entry's "data" argument, is decoded once and is handed to the
 * view model through Koin. The content lambda renders the e-mail, the code field and a resend
 * button. It also shows a confirmation dialog while the resend state is OtpVisibleState.
 * StateScreens.ViewModelScreen ties the view model, that content and the navigate handler
 * together, so events leave the screen by popping back or by opening the success screen.
 */
package panels

import app.help.OtpAutofill
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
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
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.localization.StringIds
import app.localization.stringResource
import app.navigation2.ToolbarTitleHandler
import app.ui.input.TextFieldState
import app.ui.navigation.GemsTransferSuccessDestination
import app.ui.state.StateScreens
import app.verify.CodeInputHandler
import app.verify.GemsTransferEmptyState
import app.verify.GemsTransferEnterOtpData
import app.verify.GemsTransferEnterOtpViewModel
import app.verify.GemsTransferSuccess
import app.verify.OtpVisibleState
import app.verify.ResendActions
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * The transfer's code step (gems_transfer_enter_otp?data): the code sent to the customer's e-mail;
 * six digits verify it and send the gems. "Resend Code" asks first, in a dialog.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun GemsTransferEnterOtpScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    val json = koinInject<Json>()
    // Keyed on the entry, so the JSON is parsed once per back stack entry rather than on every
    // recomposition; the !! throws if the argument is absent.
    val data = remember(entry) { json.decodeFromString(GemsTransferEnterOtpData.Companion.serializer() as KSerializer<GemsTransferEnterOtpData>, entry.arguments?.getString("data")!!) }
    // parametersOf hands the decoded data to the view model's Koin definition.
    val viewModel = koinViewModel<GemsTransferEnterOtpViewModel> { parametersOf(data) }
    val title = stringResource(StringIds.gems_transfer_enter_otp_toolbar_title)
    // Keyed on the localized title, so the toolbar is updated again if the string changes.
    LaunchedEffect(title) { ToolbarTitleHandler(entry, nav, requestToolbarTitle)(title) }
    // Autofill gets the same kind of handler as the field's value-change callback below, and both
    // are built on this view model.
    OtpAutofill(CodeInputHandler(viewModel))
    val content: @Composable () -> Unit = {
        val code = viewModel.uiState4.collectAsState().value as TextFieldState
        val email = viewModel.userEmailState.collectAsState().value as String
        val resend = viewModel.otpState.collectAsState().value
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(email)
            TextField(code.text, CodeInputHandler(viewModel), Modifier.fillMaxWidth(), enabled = code.enabled, label = { Text(stringResource(StringIds.verify_phone_enter_code)) })
            // ResendActions picks its action from the integer: 0 here, 1 for dismissing the
            // dialog, 2 for its negative button and 3 for its positive button.
            TextButton(ResendActions(viewModel, 0)) { Text(stringResource(StringIds.verify_phone_resend_code)) }
        }
        if (resend is OtpVisibleState) {
            // Shown only while the resend state is OtpVisibleState; that state's e-mail fills the
            // message's format placeholder.
            AlertDialog(
                onDismissRequest = ResendActions(viewModel, 1),
                title = { Text(stringResource(StringIds.verify_email_resend_dialog_title)) },
                text = { Text(stringResource(StringIds.verify_email_resend_dialog_message).format(resend.email)) },
                confirmButton = { TextButton(ResendActions(viewModel, 3)) { Text(stringResource(StringIds.verify_email_resend_dialog_positive_button_text)) } },
                dismissButton = { TextButton(ResendActions(viewModel, 2)) { Text(stringResource(StringIds.verify_email_resend_dialog_negative_button_text)) } },
            )
        }
    }
    // Events of any other type fall through the when and are ignored.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is GemsTransferEmptyState -> nav.navController.popBackStack()
            // app.verify's success carries (amount, e-mail), the other way round from app.gems'.
            is GemsTransferSuccess -> GemsTransferSuccessDestination.TRANSFER_SUCCESS.navigateToSuccess(nav.navController, event.recipientEmail, event.finalTransferAmount)
        }
    }
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
