/*
 * Builds the name step of sign-up on a Koin RegisterUserInfoViewModel. The two name fields read
 * their state flows and write back through NameChangeFunction. Under each field,
 * validationMessage's text is shown when it returns non-null. The next button submits through
 * ButtonClickFunction and is enabled by the collected isLoading value. navigate answers two
 * singleton events by identity: closeEvent goes back, and submitSuccessEvent passes the name
 * "register_with_email_password" with the controller to c_2.U0. Both lambdas are handed to
 * StateScreens.ViewModelScreen in the same way as the other auth steps.
 */
package app.auth2

import androidx.compose.animation.AnimatedContentScope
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
import app.edit.validationMessage
import app.localization.StringIds
import app.onboarding.ButtonClickFunction
import app.onboarding.NameChangeFunction
import app.onboarding.RegisterUserInfoScreen
import app.onboarding.RegisterUserInfoSingleEvent
import app.onboarding.RegisterUserInfoViewModel
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel

/**
 * The auth flow's "register_user_info" step (the graph's w0_2.w kind 28): first and last name
 * (NameChangeFunction 0, 1; each field's message under it) and next (ButtonClickFunction 2, enabled once both are valid); its
 * events go through the RegisterUserInfoScreen navigator (NavigationFunctionAdapter kind 4's map).
 */
class RegisterUserInfoStepScreen(
    private val navController: NavControllerWithCloseAction,
    private val requestToolbarTitle: ActionCallback,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val viewModel = koinViewModel<RegisterUserInfoViewModel>()
        // remember keyed on navController keeps this navigator stable across recompositions; it is
        // recreated only when the controller instance differs.
        val navigator = remember(navController) { RegisterUserInfoScreen(navController) }
        val title = ShopUiHelpers.stringResource(StringIds.register_user_info_title)
        // Keyed on the title, so the toolbar request is sent once per distinct string rather than
        // on each recomposition.
        LaunchedEffect(title) { requestToolbarTitle(title) }
        // All three flows are collected inside the body, so any of them emitting recomposes the
        // form with the new values.
        val content: @Composable () -> Unit = {
            val firstName = viewModel.firstNameState.collectAsState()
            val lastName = viewModel.lastNameState.collectAsState()
            val canSubmit = viewModel.isLoading.collectAsState()
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(ShopUiHelpers.stringResource(StringIds.register_user_info_message), Modifier.padding(vertical = 8.dp))
                // Index 0 routes this field's changes to the first name, and index 1 below routes
                // changes to the last name. Each index must match the state flow its field shows.
                TextField(firstName.value.text, NameChangeFunction(viewModel, 0), Modifier.fillMaxWidth(),
                    label = { Text(ShopUiHelpers.stringResource(StringIds.register_user_info_label_first_name)) })
                // validationMessage receives the field's state and its own label string. When it
                // returns null, no Text is added, so a field without a message leaves no gap under
                // it.
                validationMessage(firstName.value.validationState, ShopUiHelpers.stringResource(StringIds.register_user_info_label_first_name))?.let { Text(it) }
                TextField(lastName.value.text, NameChangeFunction(viewModel, 1), Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = { Text(ShopUiHelpers.stringResource(StringIds.register_user_info_label_last_name)) })
                // This line uses the same pattern as the first name, with the last name's state
                // and label, so the message under each field follows that field alone.
                validationMessage(lastName.value.validationState, ShopUiHelpers.stringResource(StringIds.register_user_info_label_last_name))?.let { Text(it) }
                // enabled follows the latest collected isLoading value, so the button turns on and
                // off as that flow emits.
                Button(ButtonClickFunction(viewModel, 2), Modifier.fillMaxWidth().padding(top = 16.dp), enabled = canSubmit.value as Boolean) {
                    Text(ShopUiHelpers.stringResource(StringIds.register_user_info_next_button_text))
                }
            }
        }
        // Only the two exact singleton objects match; any other value, including null, is dropped.
        val navigate: (Any?) -> Unit = { event ->
            when {
                // On this step, closeEvent goes through navigateBack rather than a close call.
                event === RegisterUserInfoSingleEvent.closeEvent -> navigator.navigateBack()
                // Success is not a navigator method call here; the controller and the name
                // "register_with_email_password" are given to c_2.U0.
                event === RegisterUserInfoSingleEvent.submitSuccessEvent ->
                    com.bumptech.glide.c_2.U0(navigator.navController, "register_with_email_password", null)
            }
        }
        @Suppress("UNCHECKED_CAST")
        StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
    }
}
