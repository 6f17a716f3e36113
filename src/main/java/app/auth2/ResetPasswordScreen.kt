/*
 * Serves two steps from one class. invoke picks registration with e-mail and password when mode is
 * 0, and the reset-password form for any other value. Both branches have the same shape: a Koin
 * view model built with argument as its only parameter, a remembered navigator, a toolbar title
 * sent once per title string, a form read from state flows, and a navigate handler. All of these
 * are passed to StateScreens.ViewModelScreen. The two branches share PasswordRules, which renders
 * a PasswordValidationViewState's flags as one line of ticks and dots, and each branch's button is
 * enabled by one Boolean flow of its view model.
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
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth.email.emailMessage
import app.localization.StringIds
import app.payment.ui.PasswordValidationViewState
import app.register2.Back
import app.register2.RegisterBase
import app.register2.RegisterComplete
import app.register2.RegisterViewModel
import app.register2.VerifyEmail
import app.register2.emailChangeRequested
import app.register2.passwordChangeRequested
import app.register2.registerButtonClicked
import app.resetpassword.ChangeRequestHandler
import app.resetpassword.ResetPasswordFailure
import app.resetpassword.ResetPasswordNavigation
import app.resetpassword.ResetPasswordViewModel
import app.resetpassword.ViewModelLaunchAction
import app.shop.ui.ShopUiHelpers
import app.ui.input.Invalid
import app.ui.input.TextFieldState
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Two password steps of the auth flow. Mode 0 is "register_with_email_password" ([argument] is the
 * e-mail to start with): e-mail (its message as sign-in's), password with its rules, sign up (app/register2/RegisterActions.kt),
 * through RegisterBase (NavigationFunctionAdapter kind 2's map). Mode 1 is "reset_password"
 * ([argument] is the reset link's hash): the new password with its rules and submit
 * (ChangeRequestHandler 0, ViewModelLaunchAction), through ResetPasswordFailure (kind 13's map).
 */
class ResetPasswordScreen(
    private val navController: NavControllerWithCloseAction,
    private val argument: String?,
    private val requestToolbarTitle: ActionCallback,
    private val mode: Int,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Any mode other than 0 takes the reset branch, not just 1; for example, mode 2 also shows
        // the reset form.
        if (mode == 0) registerWithEmail() else resetPassword()
    }

    @Composable
    private fun registerWithEmail() {
        // argument goes to the view model as its only Koin parameter and may be null.
        val viewModel = koinViewModel<RegisterViewModel> { parametersOf(argument) }
        // Kept across recompositions and rebuilt only when navController changes.
        val navigator = remember(navController) { RegisterBase(navController) }
        val title = ShopUiHelpers.stringResource(StringIds.register_with_email_title)
        // Keyed on the title string, so the host is asked to set it once per distinct title rather
        // than on each recomposition.
        LaunchedEffect(title) { requestToolbarTitle(title) }
        // Four flows are collected here; any of them emitting recomposes the whole form column.
        val content: @Composable () -> Unit = {
            val email = viewModel.emailState.collectAsState()
            val password = viewModel.passwordErrors.collectAsState()
            val rules = viewModel.passwordRequirements.collectAsState()
            val canSubmit = viewModel.isLoading.collectAsState()
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                // The e-mail and password fields call the view model's extension functions
                // directly instead of going through handler objects like the reset branch below.
                TextField(email.value.text, { viewModel.emailChangeRequested(it) }, Modifier.fillMaxWidth(),
                    label = { Text(ShopUiHelpers.stringResource(StringIds.register_with_email_label_email)) })
                (email.value.validationState as? Invalid)?.let { Text(emailMessage(it)) }
                // PasswordVisualTransformation only masks what is drawn; the text passed to
                // passwordChangeRequested is the plain typed value.
                TextField(password.value.text, { viewModel.passwordChangeRequested(it) }, Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = { Text(ShopUiHelpers.stringResource(StringIds.register_with_email_label_password)) },
                    visualTransformation = PasswordVisualTransformation())
                // Redraws the rule line whenever passwordRequirements emits a new flags value.
                PasswordRules(rules.value)
                // enabled is the collected isLoading value cast to Boolean, so the button follows
                // that flow's latest value.
                Button({ viewModel.registerButtonClicked() }, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = canSubmit.value as Boolean) {
                    Text(ShopUiHelpers.stringResource(StringIds.register_with_email_create_account_button_text))
                }
            }
        }
        // Back is matched by equality; RegisterComplete and VerifyEmail are matched by type, and
        // their email is forwarded into the next route. These are the app.register2 types, not the
        // app.ui.signup ones handled by the missing-info step.
        val navigate: (Any?) -> Unit = { event ->
            when (event) {
                Back.INSTANCE -> navigator.navigateBack()
                is RegisterComplete -> RegisterCompleteRoute.registerComplete.navigateWithEmail(navigator.navController, event.email)
                is VerifyEmail -> VerifyEmailRoute.verifyEmail.navigateWithEmail(navigator.navController, event.email)
            }
        }
        @Suppress("UNCHECKED_CAST")
        StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
    }

    @Composable
    private fun resetPassword() {
        // The same argument is given here to ResetPasswordViewModel as its single parameter.
        val viewModel = koinViewModel<ResetPasswordViewModel> { parametersOf(argument) }
        // This navigator is also remembered per navController, so navigate keeps using the same
        // instance across recompositions.
        val navigator = remember(navController) { ResetPasswordFailure(navController) }
        val title = ShopUiHelpers.stringResource(StringIds.reset_password_title)
        LaunchedEffect(title) { requestToolbarTitle(title) }
        // All three flows are collected inside the body; their values are cast at the point of use
        // below.
        val content: @Composable () -> Unit = {
            val password = viewModel.passwordStateFlow.collectAsState()
            val rules = viewModel.formStateFlow.collectAsState()
            val canSubmit = viewModel.showErrorFlow.collectAsState()
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                // The password flow's value is cast to TextFieldState to reach its text. On each
                // change, a new ChangeRequestHandler with index 0 is built and invoked at once
                // with the typed string.
                TextField((password.value as TextFieldState).text, { ChangeRequestHandler(viewModel, 0).invoke(it) }, Modifier.fillMaxWidth(),
                    label = { Text(ShopUiHelpers.stringResource(StringIds.register_with_email_label_password)) },
                    visualTransformation = PasswordVisualTransformation())
                // formStateFlow's value is cast to the rule flags that PasswordRules takes.
                PasswordRules(rules.value as PasswordValidationViewState)
                // enabled follows the collected showErrorFlow value cast to Boolean.
                Button(ViewModelLaunchAction(viewModel), Modifier.fillMaxWidth().padding(top = 16.dp), enabled = canSubmit.value as Boolean) {
                    Text(ShopUiHelpers.stringResource(StringIds.reset_password_button_text))
                }
            }
        }
        // Only the two exact ResetPasswordNavigation singletons match by identity; any other value
        // is ignored.
        val navigate: (Any?) -> Unit = { event ->
            when {
                event === ResetPasswordNavigation.INSTANCE -> navigator.navigateBack()
                // DISMISSED does not call a navigator method; it passes the controller and the
                // name "reset_password_success" to c_2.U0.
                event === ResetPasswordNavigation.DISMISSED -> com.bumptech.glide.c_2.U0(navigator.navController, "reset_password_success", null)
            }
        }
        // The form and navigate are handed over with the reset view model.
        @Suppress("UNCHECKED_CAST")
        StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
    }
}

/** The password's five rules in one line, each marked when met (also the edit sheet's new password). */
@Composable
fun PasswordRules(rules: PasswordValidationViewState) {
    // Each flag is paired with its string id in a fixed order: length, uppercase, lowercase,
    // number, special. Met rules get "✓ " and unmet rules get "· ", and the five pieces are joined
    // with two spaces. For example, flags true, false, false, true, false give "✓ L  · U  · W  ✓ N
    // · S", with each letter standing for that id's resolved string.
    listOf(
        rules.isLengthValid to StringIds.register_with_email_validation_min_characters,
        rules.hasUppercase to StringIds.register_with_email_validation_uppercase,
        rules.hasLowercase to StringIds.register_with_email_validation_lowercase,
        rules.hasNumber to StringIds.register_with_email_validation_number,
        rules.hasSpecialChar to StringIds.register_with_email_validation_special,
    ).map { (met, text) -> (if (met) "✓ " else "· ") + ShopUiHelpers.stringResource(text) }.let { Text(it.joinToString("  ")) }
}
