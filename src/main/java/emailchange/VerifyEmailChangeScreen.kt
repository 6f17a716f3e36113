/*
 * Sets up the code step. It fetches a Koin view model built with the e-mail address and passes the
 * localized title to the host. OTP autofill and typing both feed onCodeChanged. Screen events go
 * through NavigationEventHandler kind 2, which wraps an EmailChangeViewModel over the nav
 * controller.
 */
package emailchange

import app.help.OtpAutofill
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import app.editinfo.NavigationEventHandler
import app.localization.StringIds
import app.shop.ui.ShopUiHelpers
import app.ui.input.TextFieldState
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The e-mail code step: the code sent to the new address; its sixth digit verifies it, signs in
 * with the new session and closes the sheet. EDIT goes back to the e-mail step with the address.
 */
@Composable
fun VerifyEmailChangeScreen(nav: NavControllerWithCloseAction, requestTitle: (String) -> Unit, email: String) {
    // Because the key includes the address ("verify:" plus the e-mail), a different address gets
    // its own view model rather than reusing one created with the old parameter.
    val viewModel = koinViewModel<VerifyEmailChangeViewModel>(key = "verify:$email") { parametersOf(email) }
    // The navigator is rebuilt only when nav changes, not on every recomposition.
    val navigator = remember(nav) { EmailChangeViewModel(nav) }
    val title = ShopUiHelpers.stringResource(StringIds.verify_email_title)
    // The effect reruns only when the localized title text changes.
    LaunchedEffect(title) { requestTitle(title) }
    OtpAutofill(viewModel::onCodeChanged)
    val content: @Composable () -> Unit = {
        val code = viewModel.pendingState.collectAsState().value as TextFieldState
        val shown = viewModel.emailState.collectAsState().value as String
        val label = ShopUiHelpers.stringResource(StringIds.verify_phone_enter_code)
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // The message's format placeholder is filled with the address held in emailState.
            Text(ShopUiHelpers.stringResource(StringIds.verify_email_message).format(shown))
            // A null code is shown as an empty field.
            TextField(code.text ?: "", viewModel::onCodeChanged, Modifier.fillMaxWidth(), label = { Text(label) })
            // Sends the address currently shown, so the e-mail step opens with it.
            TextButton({ viewModel.sendViewEvent(EditEmailEvent(shown)) }) {
                Text(ShopUiHelpers.stringResource(StringIds.phone_verification_edit))
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, NavigationEventHandler(navigator, 2), content as (Composer, Int) -> Unit, currentComposer, 0)
}
