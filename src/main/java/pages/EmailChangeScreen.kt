/*
 * Builds the e-mail change step. It resolves a view model for each e-mail address, binds a text
 * field to that view model's state with an inline validation message, and adds a button that
 * starts the change. The content lambda reads the view model's state flows.
 * StateScreens.ViewModelScreen receives that lambda together with a NavigationEventHandler around
 * the EmailChangeFailure navigator.
 */
package pages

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
import app.auth2.NavControllerWithCloseAction
import app.edit.validationMessage
import app.editinfo.NavigationEventHandler
import app.emailchange.EmailChangeFailure
import app.emailchange.EmailChangeViewModel
import app.emailchange.StringFunctionRef
import app.emailchange.ViewModelStartAction
import app.localization.StringIds
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Change e-mail (the edit sheet's e-mail step): the new address, checked as it is typed, and CHANGE
 * EMAIL, which sends the code and goes on to the code step.
 */
@Composable
fun EmailChangeScreen(nav: NavControllerWithCloseAction, requestTitle: (String) -> Unit, email: String?) {
    // The key contains the address, so a different e-mail gets its own view model rather than one
    // made with an older parameter. A null e-mail gives the key "email:null".
    val viewModel = koinViewModel<EmailChangeViewModel>(key = "email:$email") { parametersOf(email) }
    // Remembered for each nav, so recomposition does not build a new navigator.
    val navigator = remember(nav) { EmailChangeFailure(nav) }
    val title = ShopUiHelpers.stringResource(StringIds.edit_email_title)
    // Keyed on the title, so the callback runs once and then again only when the localized string
    // changes.
    LaunchedEffect(title) { requestTitle(title) }
    // Reads both flows inside this lambda, so only the content recomposes as they change.
    val content: @Composable () -> Unit = {
        val state = viewModel.emailState.collectAsState().value
        val enabled = viewModel.loadingState.collectAsState().value as Boolean
        val label = ShopUiHelpers.stringResource(StringIds.edit_email_label_email)
        val error = validationMessage(state.validationState, label)
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // A null text shows as an empty field. The field is marked as an error whenever
            // validationMessage returns a message, and that message appears under it.
            TextField(state.text ?: "", StringFunctionRef(viewModel), Modifier.fillMaxWidth(), label = { Text(label) }, isError = error != null)
            if (error != null) Text(error)
            // enabled takes loadingState's value directly. The click goes to ViewModelStartAction.
            Button(ViewModelStartAction(viewModel), Modifier.fillMaxWidth().padding(top = 16.dp), enabled = enabled) {
                Text(ShopUiHelpers.stringResource(StringIds.edit_email_button))
            }
        }
    }
    // ViewModelScreen takes content as a function of (Composer, Int). The composable lambda is
    // cast to that shape and passed the current composer with 0 as its change mask.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, NavigationEventHandler(navigator, 1), content as (Composer, Int) -> Unit, currentComposer, 0)
}
