/*
 * Runs the e-mail verification step. The e-mail comes from the back-stack entry's "email" argument
 * and, together with fromSignup, is passed to Koin as VerifyEmailViewModel's parameters. Once
 * composed, the screen starts the view model with load() and registers an OTP autofill handler. It
 * also drains the view model's action channel into navigate, and the same navigate lambda is given
 * to StateScreens.ViewModelScreen. The form shows a message with the e-mail filled in, a code
 * field whose enabled flag comes from the UI state, and a resend button. While the prompt state is
 * EmailPromptVisible, it also shows the prompt's text and two buttons.
 */
package app.auth2

import app.help.OtpAutofill
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.navigation.NavBackStackEntry
import app.localization.StringIds
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import app.verification2.EmailInputHandler
import app.verification2.EmailPromptVisible
import app.verification2.RegisterCompleteEvent
import app.verification2.ScreenBack
import app.verification2.ScreenClose
import app.verification2.VerifyEmailHost
import app.verification2.VerifyEmailViewModel
import app.verification2.ViewModelActionRef
import kotlinx.coroutines.channels.ReceiveChannel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The auth flow's "verify_email?email=" step: the code sent to the e-mail (EmailInputHandler checks
 * it once six digits are typed) and the resend prompt (ViewModelActionRef 4, then 2 resend or 0
 * cancel); its events go through VerifyEmailHost (NavigationFunctionAdapter kind 3's map).
 * [fromSignup] is the view model's: verified from sign-up closes the flow, else register_complete follows.
 */
class RegisterWithEmailScreen(
    private val navController: NavControllerWithCloseAction,
    private val fromSignup: Boolean,
    private val requestToolbarTitle: ActionCallback,
    private val mode: Int,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Either the arguments bundle or the key can be absent, so email may be null and is passed
        // on to the view model as null.
        val email = entry.arguments?.getString("email")
        // parametersOf passes email and fromSignup by position, so their order must match the
        // order the view model's Koin definition reads them in.
        val viewModel = koinViewModel<VerifyEmailViewModel> { parametersOf(email, fromSignup) }
        val navigator = remember(navController) { VerifyEmailHost(navController) }
        val title = ShopUiHelpers.stringResource(StringIds.verify_email_title)
        LaunchedEffect(title) { requestToolbarTitle(title) }
        // ScreenBack and ScreenClose are matched by equality with their singletons, and
        // RegisterCompleteEvent by type with its email forwarded. Anything else does nothing.
        val navigate: (Any?) -> Unit = { event ->
            when (event) {
                ScreenBack.INSTANCE -> navigator.navigateBack()
                ScreenClose.INSTANCE -> navigator.close()
                is RegisterCompleteEvent -> RegisterCompleteRoute.registerComplete.navigateWithEmail(navigator.navController, event.email)
            }
        }
        // load() is this view model's start (the e-mail shown, or the profile's loaded).
        LaunchedEffect(viewModel) { viewModel.load() }
        // OtpAutofill gets the same handler type as the code field, so an autofilled code goes
        // through the same input path as typed digits.
        OtpAutofill(EmailInputHandler(viewModel))
        // The verification's outcome comes on the view model's action channel.
        LaunchedEffect(viewModel) {
            // The loop suspends on each receive for as long as the effect lives. Keyed on
            // viewModel, it is cancelled and restarted only if a different view model instance
            // comes back. The cast lets the Any?-typed navigate take whatever the channel carries.
            @Suppress("UNCHECKED_CAST")
            for (event in viewModel.actionChannel as ReceiveChannel<Any?>) navigate(event)
        }
        val content: @Composable () -> Unit = {
            val shownEmail = viewModel._email.collectAsState()
            val code = viewModel._uiState.collectAsState()
            val prompt = viewModel._emailPrompt.collectAsState()
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(ShopUiHelpers.stringResource(StringIds.verify_email_message).replace("%s", shownEmail.value as String? ?: ""),
                    Modifier.padding(vertical = 8.dp))
                // The text and the enabled flag come from the same UI state value, so the field's
                // content and whether it accepts input change together.
                TextField(code.value.text, EmailInputHandler(viewModel), Modifier.fillMaxWidth(), enabled = code.value.enabled,
                    label = { Text(ShopUiHelpers.stringResource(StringIds.verify_email_title)) })
                TextButton(ViewModelActionRef(viewModel, 4)) { Text(ShopUiHelpers.stringResource(StringIds.verify_email_resend_button_text)) }
                // The prompt's text and its two buttons are composed only while the state is
                // EmailPromptVisible; any other prompt value removes them on the next
                // recomposition.
                if (prompt.value is EmailPromptVisible) {
                    // The prompt's text uses the same %s substitution and null-to-empty fallback
                    // as the message above.
                    Text(ShopUiHelpers.stringResource(StringIds.verify_email_resend_dialog_message).replace("%s", shownEmail.value as String? ?: ""))
                    Row {
                        // Buttons 0 and 2 share this Row, so they sit side by side under the
                        // prompt text.
                        TextButton(ViewModelActionRef(viewModel, 0)) { Text(ShopUiHelpers.stringResource(StringIds.verify_email_resend_dialog_negative_button_text)) }
                        TextButton(ViewModelActionRef(viewModel, 2)) { Text(ShopUiHelpers.stringResource(StringIds.verify_email_resend_dialog_positive_button_text)) }
                    }
                }
            }
        }
        // The view model, the navigate lambda also fed by the channel loop above, and the form are
        // handed over together.
        @Suppress("UNCHECKED_CAST")
        StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
    }
}
