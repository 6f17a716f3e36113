/*
 * Shows one of two success confirmations, chosen by the mode given at construction. Each path gets
 * its own Koin view model and its own navigator, remembered per NavController. Both then share
 * SuccessContent, which lays out the title, message and button and hands the view model, the event
 * lambda and the content to StateScreens.ViewModelScreen. Events are compared by identity with
 * singleton instances, so an event that is neither of a branch's two expected values is ignored.
 */
package app.auth.common

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.forgotpassword.ForgotPasswordClose
import app.forgotpassword.ForgotPasswordSuccessViewModel
import app.forgotpassword.ForgotPasswordViewModelFactory
import app.forgotpassword.NavigationClickAction
import app.forgotpassword.NavigationEvent
import app.localization.StringIds
import app.shop.ui.ShopUiHelpers
import app.ui.state.BaseViewModel
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel
import passwordreset.PasswordResetEvents
import passwordreset.ResetPasswordSuccessViewModel
import passwordreset.ResetPasswordViewModel as ResetPasswordSuccessNavigator

/**
 * The two success steps of the auth flow, as RouteContentLambda's kinds 4 and 5 tell them apart:
 * mode 4 "forgot_password_success" (the e-mail is sent; go to sign in pops back to login_with_email,
 * NavigationFunctionAdapter kind 12's map) and mode 5 "reset_password_success" (the password is
 * updated; go to sign in opens login_with_email, kind 14's map). Each is a title, a message and a button.
 */
class ForgotPasswordSuccessScreen(
    private val navController: NavControllerWithCloseAction,
    private val mode: Int,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Any mode other than 4 takes the reset branch. Mode 5 shows the reset-password success,
        // and so would a mode of 0.
        if (mode == 4) forgotPasswordSuccess() else resetPasswordSuccess()
    }

    @Composable
    private fun forgotPasswordSuccess() {
        val viewModel = koinViewModel<ForgotPasswordSuccessViewModel>()
        // Keyed on navController, so one navigator lives across recompositions and a new one is
        // built only when the controller changes.
        val navigator = remember(navController) { ForgotPasswordViewModelFactory(navController) }
        // The button goes through NavigationClickAction, given the view model, its class, the
        // closeButtonClicked name and its JVM signature. The click lambda just invokes it.
        val onClick = NavigationClickAction(0, viewModel, ForgotPasswordSuccessViewModel::class.java, "closeButtonClicked", "closeButtonClicked()V", 0)
        SuccessContent(viewModel, StringIds.forgot_password_email_sent_title, StringIds.forgot_password_email_sent_message,
            StringIds.forgot_password_email_sent_button_text, { onClick() }) { event ->
            when {
                // ForgotPasswordClose backs out one step. backClick instead pops straight to
                // login_with_email with inclusive false, so that entry stays and everything above
                // it is removed.
                event === ForgotPasswordClose.INSTANCE -> navigator.navigateBack()
                event === NavigationEvent.backClick -> navigator.navController.popBackStack("login_with_email", false)
            }
        }
    }

    @Composable
    private fun resetPasswordSuccess() {
        val viewModel = koinViewModel<ResetPasswordSuccessViewModel>()
        val navigator = remember(navController) { ResetPasswordSuccessNavigator(navController) }
        // This button sends PasswordResetEvents.instanceAlt into the view model. That same value
        // is the one matched below with login_with_email.
        SuccessContent(viewModel, StringIds.reset_password_success_title, StringIds.reset_password_success_message,
            StringIds.reset_password_success_button_text, { viewModel.sendViewEvent(PasswordResetEvents.instanceAlt) }) { event ->
            when {
                // Both branches use identity checks. instance goes back through the navigator.
                // instanceAlt passes the login_with_email route and null to U0 on the navigator's
                // controller.
                event === PasswordResetEvents.instance -> navigator.navigateBack()
                event === PasswordResetEvents.instanceAlt -> com.bumptech.glide.c_2.U0(navigator.navController, "login_with_email", null)
            }
        }
    }

    @Composable
    private fun SuccessContent(viewModel: BaseViewModel, title: StringIds, message: StringIds, button: StringIds, onClick: () -> Unit, navigate: (Any?) -> Unit) {
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(ShopUiHelpers.stringResource(title), Modifier.padding(vertical = 8.dp))
                Text(ShopUiHelpers.stringResource(message))
                Button(onClick, Modifier.fillMaxWidth().padding(top = 16.dp)) { Text(ShopUiHelpers.stringResource(button)) }
            }
        }
        // The cast only gives the lambda the (Composer, Int) type that ViewModelScreen takes.
        @Suppress("UNCHECKED_CAST")
        StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
    }
}
