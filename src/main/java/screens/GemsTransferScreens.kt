/*
 * Three Compose screens make up the gems transfer flow: the form, the confirm step and the result.
 * The form and the confirm step each draw through StateScreens.ViewModelScreen with a Koin view
 * model, and each turns that view model's events into navigation. Each step passes its data on as
 * URI-encoded JSON in a data argument. The result screen reads its e-mail and amount straight from
 * route arguments.
 */
package screens

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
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
import app.gems.GemsConfirmTransferViewModel
import app.gems.GemsTransferCancelled
import app.gems.GemsTransferEnterOtp
import app.gems.GemsTransferSuccess
import app.gems.RefreshTriggerFunction
import app.gems.TransferDetails
import app.gems.transfer.ButtonClickHandler
import app.gems.transfer.GemsConfirmTransferData
import app.gems.transfer.GemsTransferBackAction
import app.gems.transfer.GemsTransferConfirm
import app.gems.transfer.GemsTransferLoaded
import app.gems.transfer.GemsTransferStatus
import app.gems.transfer.GemsTransferViewModel
import app.gems.transfer.InputChangeHandler
import app.localization.StringIds
import app.localization.stringResource
import app.navigation2.ToolbarTitleHandler
import app.payments.PercentDiscount
import app.ui.input.Invalid
import app.ui.input.TextFieldState
import app.ui.navigation.GemsConfirmTransferDestination
import app.ui.navigation.GemsTransferEnterOtpDestination
import app.ui.navigation.GemsTransferSuccessDestination
import app.ui.state.StateScreens
import app.validation.GemsAmountNotANumberFailure
import app.validation.GemsAmountTooBigFailure
import app.validation.GemsAmountTooSmallFailure
import app.verify.GemsTransferEnterOtpData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * The gems transfer form (gems_transfer): the balance, the recipient's e-mail and the amount with
 * their messages, the fee and what the recipient gets; TRANSFER GEMS looks the recipient up and
 * opens the confirm step with the data as JSON.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun GemsTransferScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    // Koin supplies the view model, kept by the current view model store owner across
    // recompositions, and the shared Json instance.
    val viewModel = koinViewModel<GemsTransferViewModel>()
    val json = koinInject<Json>()
    val title = stringResource(StringIds.gems_transfer_toobar_title)
    // Keyed on the localized title, so the toolbar is told again whenever the text changes.
    LaunchedEffect(title) { ToolbarTitleHandler(entry, nav, requestToolbarTitle)(title) }
    // The content lambda only reads state and draws; it is handed to ViewModelScreen below rather
    // than called here.
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // Error offers only a retry button, GemsTransferLoaded the whole form, and any other
            // state an empty column.
            when (val state = viewModel.state.collectAsState().value) {
                // Retry and the transfer button share ButtonClickHandler and differ only by the
                // second argument, 1 here and 0 for the transfer button.
                GemsTransferStatus.Error -> Button(ButtonClickHandler(viewModel, 1)) { Text(stringResource(StringIds.retry_error_dialog_retry)) }
                is GemsTransferLoaded -> {
                    Text("${stringResource(StringIds.gems_fransfer_available_gems)} ${state.gemsBalance}")
                    // Edits reach the view model through InputChangeHandler, 0 for the e-mail and
                    // 1 for the amount; each field then redraws from emailFieldState or
                    // amountFieldState.
                    TransferField(state.emailFieldState, stringResource(StringIds.gems_transfer_email_label), InputChangeHandler(viewModel, 0))
                    TransferField(state.amountFieldState, stringResource(StringIds.gems_transfer_amount_label), InputChangeHandler(viewModel, 1))
                    val fee = state.transferSummary.gemsTransferFee
                    // A PercentDiscount fee fills percentage.toString() into the percent label;
                    // any other fee type uses the fixed-fee label. The fee amount follows after a
                    // space.
                    val feeLabel = if (fee is PercentDiscount) stringResource(StringIds.gems_transfer_percent_fee_label).format(fee.percentage.toString())
                    else stringResource(StringIds.gems_transfer_fixed_fee_label)
                    Text("$feeLabel ${state.transferSummary.feeAmount}")
                    Text("${stringResource(StringIds.gems_transfer_final_amount_label)} ${state.transferSummary.finalTransferAmount}")
                    // The enabled flag comes only from the loaded state's
                    // transferGemsButtonEnabled.
                    Button(ButtonClickHandler(viewModel, 0), Modifier.fillMaxWidth(), enabled = state.transferGemsButtonEnabled) {
                        Text(stringResource(StringIds.gems_transfer_transfer_gems_button))
                    }
                }
                else -> Unit
            }
        }
    }
    // A confirm event is encoded with the same GemsConfirmTransferData serializer that
    // GemsConfirmTransferScreen decodes with. Uri.encode keeps quotes, braces, @ or & in the JSON
    // from breaking the route's query. Any other event is ignored.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is GemsTransferBackAction -> nav.navController.popBackStack()
            is GemsTransferConfirm -> nav.navController.navigate(
                GemsConfirmTransferDestination.CONFIRM_TRANSFER.eventName + "?data=" +
                    Uri.encode(json.encodeToString(GemsConfirmTransferData.Companion.serializer() as KSerializer<GemsConfirmTransferData>, event.data))
            )
        }
    }
    // The unchecked cast hands the composable lambda over in the (Composer, Int) shape
    // ViewModelScreen takes, with the current composer and 0 passed by hand.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/** A labelled field and, under it, the message of its failed check. */
@Composable
private fun TransferField(field: TextFieldState, label: String, onChange: (String) -> Unit) {
    TextField(field.text, onChange, Modifier.fillMaxWidth(), enabled = field.enabled, label = { Text(label) })
    // Without an Invalid validation state no message is drawn.
    val invalid = field.validationState as? Invalid ?: return
    // The too-small message always shows the fixed text 2, while the too-big message takes
    // maxAmount from the failure. A failure of any other type shows the e-mail message, even under
    // the amount field.
    Text(
        when (val reason = invalid.reason) {
            is GemsAmountTooBigFailure -> stringResource(StringIds.validation_gems_too_big).format(reason.maxAmount.toString())
            is GemsAmountTooSmallFailure -> stringResource(StringIds.validation_gems_too_small).format("2")
            is GemsAmountNotANumberFailure -> stringResource(StringIds.validation_gems_not_a_number)
            else -> stringResource(StringIds.validation_error_email)
        }
    )
}

/**
 * The confirm step (gems_confirm_transfer?data): the recipient, the amount and the balance left;
 * TRANSFER GEMS sends the gems, or first asks for the code (gems_transfer_enter_otp?data).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun GemsConfirmTransferScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    val json = koinInject<Json>()
    // remember decodes once per back stack entry, not on each recomposition. A missing data
    // argument makes !! throw, and text that isn't GemsConfirmTransferData JSON makes decoding
    // throw.
    val data = remember(entry) { json.decodeFromString(GemsConfirmTransferData.Companion.serializer() as KSerializer<GemsConfirmTransferData>, entry.arguments?.getString("data")!!) }
    val viewModel = koinViewModel<GemsConfirmTransferViewModel> { parametersOf(data) }
    val title = stringResource(StringIds.gems_confirm_transfer_toolbar_title)
    LaunchedEffect(title) { ToolbarTitleHandler(entry, nav, requestToolbarTitle)(title) }
    // The cast needs transferState to hold TransferDetails whenever content is drawn; any other
    // value, null included, fails it.
    val content: @Composable () -> Unit = {
        val details = viewModel.transferState.collectAsState().value as TransferDetails
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("${details.finalTransferAmount} ${stringResource(StringIds.currency_gems)}")
            Text("${stringResource(StringIds.gems_confirm_transfer_recipient_email_label)} ${details.email}")
            Text(stringResource(StringIds.gems_confirm_transfer_remaining_balance).format(details.remainingBalance.toString()))
            // The button has no enabled check, so each tap runs RefreshTriggerFunction again.
            Button(RefreshTriggerFunction(viewModel), Modifier.fillMaxWidth()) { Text(stringResource(StringIds.gems_confirm_transfer_transfer_button)) }
        }
    }
    // Success hands the recipient and amount to the success destination's own navigate helper. The
    // code step gets its data the way this screen got its own.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is GemsTransferCancelled -> nav.navController.popBackStack()
            is GemsTransferSuccess -> GemsTransferSuccessDestination.TRANSFER_SUCCESS.navigateToSuccess(nav.navController, event.recipientEmail, event.finalTransferAmount)
            is GemsTransferEnterOtp -> nav.navController.navigate(
                GemsTransferEnterOtpDestination.TRANSFER_ENTER_OTP.eventName + "?data=" +
                    Uri.encode(json.encodeToString(GemsTransferEnterOtpData.Companion.serializer() as KSerializer<GemsTransferEnterOtpData>, event.data))
            )
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/**
 * The transfer's end (gems_transfer_success?recipientEmail&finalTransferAmount; no view model):
 * what was sent to whom; SEND MORE opens a new form, DONE goes back to the wallet.
 */
@Composable
fun GemsTransferResultScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    // Both arguments must be present, and the amount must parse as a Long; text such as 12.5 makes
    // toLong throw NumberFormatException.
    val recipientEmail = entry.arguments?.getString("recipientEmail")!!
    val finalTransferAmount = entry.arguments?.getString("finalTransferAmount")!!.toLong()
    val title = stringResource(StringIds.gems_transfer_success_toolbar_title)
    LaunchedEffect(title) { ToolbarTitleHandler(entry, nav, requestToolbarTitle)(title) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // trim('"') strips double quotes from both ends of the resource text; format then fills in
        // the amount and the e-mail, in that order.
        Text(stringResource(StringIds.gems_transfer_success_title).trim('"').format(finalTransferAmount.toString(), recipientEmail))
        Text(stringResource(StringIds.gems_transfer_success_message).trim('"').format(recipientEmail))
        // popUpTo with inclusive removes this result entry before gems_transfer is pushed, so Back
        // from the new form does not land here again.
        Button({ nav.navController.navigate("gems_transfer") { popUpTo(GemsTransferSuccessDestination.routeTemplate) { inclusive = true } } }, Modifier.fillMaxWidth()) {
            Text(stringResource(StringIds.gems_transfer_success_send_more))
        }
        Button({ nav.navController.popBackStack() }, Modifier.fillMaxWidth()) { Text(stringResource(StringIds.gems_transfer_success_done)) }
    }
}
