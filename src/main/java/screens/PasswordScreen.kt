/*
 * A Compose screen for changing the password. Two masked fields feed the view model, its rule
 * checks are drawn beneath them, and the button runs the view model's action. While the screen
 * stays composed, a LaunchedEffect collects saved credentials. Navigation events go through
 * NavigationEventHandler to PasswordErrorEvent.
 */
package screens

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
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.auth2.NavControllerWithCloseAction
import app.auth2.PasswordRules
import app.editinfo.NavigationEventHandler
import app.localization.StringIds
import app.password.PasswordChangeRefs
import app.password.PasswordErrorEvent
import app.password.PasswordViewModel
import app.password.ViewModelActionRef
import app.payment.ui.PasswordValidationViewState
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import kotlinx.coroutines.flow.filterNotNull
import org.koin.androidx.compose.koinViewModel

/**
 * Change password (the edit sheet's password step): the old and the new password (its rules are
 * checked as it is typed), CHANGE PASSWORD; once changed, the new credentials are handed back
 * (PasswordChangeRefs kind 0) and the sheet closes.
 */
@Composable
fun PasswordScreen(nav: NavControllerWithCloseAction, requestTitle: (String) -> Unit) {
    val viewModel = koinViewModel<PasswordViewModel>()
    // Remembered per nav, so recomposition reuses the same event target.
    val navigator = remember(nav) { PasswordErrorEvent(nav) }
    val title = ShopUiHelpers.stringResource(StringIds.edit_password_title)
    LaunchedEffect(title) { requestTitle(title) }
    // Keyed on the view model, so collection runs until the screen leaves composition; null values
    // are dropped before they reach PasswordChangeRefs.
    LaunchedEffect(viewModel) { viewModel.saveCredentialsEvent.filterNotNull().collect { PasswordChangeRefs(viewModel, 0)(it) } }
    val content: @Composable () -> Unit = {
        val old = viewModel.newPasswordState.collectAsState().value
        val new = viewModel.confirmPasswordState.collectAsState().value
        val valid = viewModel.passwordsValidState.collectAsState().value as Boolean
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // The old-password field shows newPasswordState's text and the new-password field
            // shows confirmPasswordState's. Edits go to oldPasswordChangeRequested and
            // newPasswordChangeRequested. A null text shows as an empty field.
            TextField(old.text ?: "", viewModel::oldPasswordChangeRequested, Modifier.fillMaxWidth(),
                label = { Text(ShopUiHelpers.stringResource(StringIds.edit_password_old_label)) }, visualTransformation = PasswordVisualTransformation())
            TextField(new.text ?: "", viewModel::newPasswordChangeRequested, Modifier.fillMaxWidth().padding(top = 8.dp),
                label = { Text(ShopUiHelpers.stringResource(StringIds.edit_password_new_label)) }, visualTransformation = PasswordVisualTransformation())
            // The new password's rules (the view model's validationState), as sign-up shows them.
            PasswordRules(viewModel.validationState.collectAsState().value as PasswordValidationViewState)
            // The button is enabled only while passwordsValidState holds true; the Boolean cast
            // fails on any other value.
            Button(ViewModelActionRef(viewModel), Modifier.fillMaxWidth().padding(top = 16.dp), enabled = valid) {
                Text(ShopUiHelpers.stringResource(StringIds.edit_password_button))
            }
        }
    }
    // Same unchecked hand-over as the other screens, with the event handler using kind 5.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, NavigationEventHandler(navigator, 5), content as (Composer, Int) -> Unit, currentComposer, 0)
}
