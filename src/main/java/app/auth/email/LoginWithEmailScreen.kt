/*
 * Runs the e-mail sign-in step from a LoginViewModel that Koin builds with the suggested e-mail
 * and the redirection target. Text changes and button presses go into the view model through
 * numbered function references. The fields' TextFieldState and the login flag are read back as
 * state, and values arriving on the view model's channel are relayed as well. Returned events go
 * back, open forgot_password, finish through the success callback, or open the biometric
 * suggestion with the e-mail serialized as JSON. emailMessage picks the text shown under an
 * invalid e-mail field.
 */
package app.auth.email

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.ActionCallback
import app.auth2.BiometricLoginSuggestionRoute
import app.auth2.Callback
import app.auth2.NavControllerWithCloseAction
import app.localization.StringIds
import app.screens2.BiometricLoginSuggestion
import app.screens2.CloseFlowAfterLoginSuccess
import app.screens2.ForgotPasswordRequested
import app.screens2.LoginButtonFunctionRef
import app.screens2.LoginFieldFunctionRef
import app.screens2.LoginSuccessNavigation
import app.screens2.LoginViewModel
import app.screens2.ProfileNavigationEvent
import app.shop.ui.ShopUiHelpers
import app.ui.input.Invalid
import app.ui.input.TextFieldState
import app.ui.state.StateScreens
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import com.seltavan.shop.ui.auth.enablebiometriclogin.EnableBiometricLoginData
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The auth flow's "login_with_email" step: e-mail and password (LoginFieldFunctionRef 1, 2; a wrong
 * e-mail format is shown under its field), sign in and forgot password (LoginButtonFunctionRef 1, 0).
 * The signed-in credentials come back on the view model's scope channel and are handed on
 * (LoginFieldFunctionRef 0); its events go through LoginSuccessNavigation (NavigationFunctionAdapter
 * kind 10's map). [initialEmail] is the flow's suggested e-mail.
 */
class LoginWithEmailScreen(
    private val navController: NavControllerWithCloseAction,
    private val initialEmail: String?,
    private val redirectionTarget: SuccessRedirectionTarget,
    private val requestToolbarTitle: ActionCallback,
    private val onLoginSuccess: Callback,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Koin parameters are positional, so the factory gets initialEmail first and
        // redirectionTarget second. A null initialEmail is passed as is.
        val viewModel = koinViewModel<LoginViewModel> { parametersOf(initialEmail, redirectionTarget) }
        // Keyed on navController only. The navigator keeps the onLoginSuccess it was first built
        // with while the controller is unchanged.
        val navigator = remember(navController) { LoginSuccessNavigation(navController, onLoginSuccess) }
        val title = ShopUiHelpers.stringResource(StringIds.login_title)
        LaunchedEffect(title) { requestToolbarTitle(title) }
        // The for loop suspends on the channel and hands each received value to
        // LoginFieldFunctionRef 0. viewModel.scope must be a ReceiveChannel for the cast to hold.
        // Keyed on the view model, the loop is cancelled when the screen leaves composition and
        // restarts for a new view model.
        LaunchedEffect(viewModel) {
            @Suppress("UNCHECKED_CAST")
            for (credentials in viewModel.scope as ReceiveChannel<Any>) LoginFieldFunctionRef(viewModel, 0).invoke(credentials)
        }
        val content: @Composable () -> Unit = {
            val email = viewModel.emailField.collectAsState()
            val password = viewModel.passwordField.collectAsState()
            val canLogIn = viewModel.isLoginInProgress.collectAsState()
            val emailState = email.value as TextFieldState
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                // Each keystroke goes to LoginFieldFunctionRef 1. The error styling and the
                // message line below appear only while validationState is Invalid.
                TextField(emailState.text, { LoginFieldFunctionRef(viewModel, 1).invoke(it) }, Modifier.fillMaxWidth(),
                    label = { Text(ShopUiHelpers.stringResource(StringIds.login_email_label)) }, isError = emailState.validationState is Invalid)
                if (emailState.validationState is Invalid) Text(emailMessage(emailState.validationState as Invalid))
                // Password input goes to LoginFieldFunctionRef 2 and is masked by
                // PasswordVisualTransformation. Unlike the e-mail field, it shows no error state.
                TextField((password.value as TextFieldState).text, { LoginFieldFunctionRef(viewModel, 2).invoke(it) },
                    Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = { Text(ShopUiHelpers.stringResource(StringIds.login_password_label)) },
                    visualTransformation = PasswordVisualTransformation())
                TextButton(LoginButtonFunctionRef(viewModel, 0)) { Text(ShopUiHelpers.stringResource(StringIds.login_forgot_password_text)) }
                // The enabled flag is exactly the value of isLoginInProgress cast to Boolean, with
                // no default, so that flow must hold a Boolean.
                Button(LoginButtonFunctionRef(viewModel, 1), Modifier.fillMaxWidth().padding(top = 16.dp), enabled = canLogIn.value as Boolean) {
                    Text(ShopUiHelpers.stringResource(StringIds.login_button_text))
                }
            }
        }
        // ProfileNavigationEvent and ForgotPasswordRequested are matched as objects. The other two
        // are matched by type so their fields can be read. Events of any other kind are dropped.
        val navigate: (Any?) -> Unit = { event ->
            when (event) {
                ProfileNavigationEvent -> navigator.navigateBack()
                ForgotPasswordRequested -> com.bumptech.glide.c_2.U0(navigator.navController, "forgot_password", null)
                is CloseFlowAfterLoginSuccess -> navigator.onLoginSuccess.invoke(event.loggedInEmail, event.successRedirectionTarget)
                is BiometricLoginSuggestion -> {
                    // The e-mail travels as JSON in the route's "data" argument.
                    val data = GlobalContext.get().get<Json>().encodeToString(EnableBiometricLoginData.serializer(), EnableBiometricLoginData(event.credentials.email))
                    // withArguments joins the suggestion route's eventName with the single data
                    // pair. The resulting route and null are then passed to U0.
                    com.bumptech.glide.c_2.U0(navigator.navController,
                        routing.Components.withArguments(BiometricLoginSuggestionRoute.route.eventName, arrayOf("data" to data)), null)
                }
            }
        }
        // The cast only gives the lambda the (Composer, Int) type that ViewModelScreen takes.
        @Suppress("UNCHECKED_CAST")
        StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
    }
}

/** An e-mail field's message: an empty one is required, else its format is wrong. */
@Composable
fun emailMessage(state: Invalid): String =
    if ((state.reason as Any) is app.validation.BlankField) {
        // The blank-field text is a format pattern whose placeholder gets the e-mail label, so a
        // BlankField reason names the field. Every other Invalid reason shows the wrong-format
        // text, not only a malformed address.
        ShopUiHelpers.stringResource(StringIds.validation_blank_field).format(ShopUiHelpers.stringResource(StringIds.login_email_label))
    } else ShopUiHelpers.stringResource(StringIds.login_wrong_email_format)
