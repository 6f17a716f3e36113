/*
 * Renders a form that collects an e-mail, a first name and a last name, backed by a Koin
 * RegisterViewModel. Each field reads its own state flow and writes back through a
 * SignupFieldChangeHandler that carries its own index, and the button submits through
 * SignupButtonHandler. navigate turns the view model's events into moves. Dismiss goes back, while
 * VerifyEmail and RegisterComplete each carry an e-mail that is forwarded into the next route. The
 * title, the form and the handler are set up in that order and then handed together to
 * StateScreens.ViewModelScreen.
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
import app.localization.StringIds
import app.shop.ui.ShopUiHelpers
import app.ui.signup.Dismiss
import app.ui.signup.RegisterComplete
import app.ui.signup.RegisterNavigation
import app.ui.signup.RegisterViewModel
import app.ui.signup.SignupButtonHandler
import app.ui.signup.SignupFieldChangeHandler
import app.ui.signup.VerifyEmail
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel

/**
 * The auth flow's "register_missing_info" step after a Google or Facebook sign-in (the graph's
 * w0_2.p kind 1): e-mail, first and last name (SignupFieldChangeHandler 0, 1, 2) and sign up
 * (SignupButtonHandler 2); its events go through RegisterNavigation (NavigationFunctionAdapter's last map).
 */
class RegisterMissingInfoScreen(
    private val navController: NavControllerWithCloseAction,
    private val requestToolbarTitle: ActionCallback,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val viewModel = koinViewModel<RegisterViewModel>()
        // Kept across recompositions and rebuilt only when navController changes, so navigate
        // always uses the navigator for the current controller.
        val navigator = remember(navController) { RegisterNavigation(navController) }
        val title = ShopUiHelpers.stringResource(StringIds.register_methods_title)
        // Runs once per distinct title string, so recomposing the form does not ask the host to
        // set the toolbar title again.
        LaunchedEffect(title) { requestToolbarTitle(title) }
        // Each collectAsState subscribes to one field's flow, so typing in one field and the new
        // value being emitted recomposes the form with that field's updated text.
        val content: @Composable () -> Unit = {
            val email = viewModel.emailState.collectAsState()
            val firstName = viewModel.firstNameState.collectAsState()
            val lastName = viewModel.lastNameState.collectAsState()
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                // The three fields pass the same viewModel and differ only in the index given to
                // SignupFieldChangeHandler: 0 here, 1 and 2 below. Each index must stay paired
                // with the state flow its field displays.
                TextField(email.value.text, SignupFieldChangeHandler(viewModel, 0), Modifier.fillMaxWidth(),
                    label = { Text(ShopUiHelpers.stringResource(StringIds.register_missing_info_label_email)) })
                TextField(firstName.value.text, SignupFieldChangeHandler(viewModel, 1), Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = { Text(ShopUiHelpers.stringResource(StringIds.register_missing_info_label_first_name)) })
                TextField(lastName.value.text, SignupFieldChangeHandler(viewModel, 2), Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = { Text(ShopUiHelpers.stringResource(StringIds.register_missing_info_label_last_name)) })
                // No enabled argument is passed, so unlike the name and password steps this button
                // is never greyed out by the form's state.
                Button(SignupButtonHandler(viewModel, 2), Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    Text(ShopUiHelpers.stringResource(StringIds.register_missing_info_create_an_account_button_text))
                }
            }
        }
        // Dismiss is matched by equality with its singleton; VerifyEmail and RegisterComplete are
        // matched by type, and their email field becomes the next route's argument. Any other
        // event is ignored.
        val navigate: (Any?) -> Unit = { event ->
            when (event) {
                // Dismiss steps back through the navigator instead of opening a named route.
                Dismiss.instance -> navigator.navigateBack()
                is VerifyEmail -> VerifyEmailRoute.verifyEmail.navigateWithEmail(navigator.navController, event.email)
                is RegisterComplete -> RegisterCompleteRoute.registerComplete.navigateWithEmail(navigator.navController, event.email)
            }
        }
        // The form and navigate are handed over together with the same viewModel whose flows the
        // form reads.
        @Suppress("UNCHECKED_CAST")
        StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
    }
}
