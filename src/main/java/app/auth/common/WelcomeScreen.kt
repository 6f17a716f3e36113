/*
 * Shows the entry step where a user can create an account, log in or go on as a guest. A
 * WelcomeViewModel from Koin receives each press through a numbered LoginScreenAction. The events
 * it produces are sorted by the navigate lambda, which is handed to StateScreens.ViewModelScreen
 * with the content. The WelcomeGuestNavigator is remembered per NavController and also carries the
 * guest callback given to the constructor.
 */
package app.auth.common

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.ActionHandler
import app.auth2.NavControllerWithCloseAction
import app.localization.StringIds
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import app.welcome.BackAction
import app.welcome.CloseAction
import app.welcome.ContinueAsGuestAction
import app.welcome.LoginAction
import app.welcome.LoginScreenAction
import app.welcome.RegisterAction
import app.welcome.WelcomeGuestNavigator
import app.welcome.WelcomeViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The auth flow's "welcome" step: its header and message, create an account, log in and continue as
 * a guest (LoginScreenAction 0, 1, 4); its events go through WelcomeGuestNavigator
 * (NavigationFunctionAdapter kind 1's map). [mode] is the graph's screen number.
 */
class WelcomeScreen(
    private val mode: Int,
    private val navController: NavControllerWithCloseAction,
    private val onContinueAsGuest: ActionHandler,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val viewModel = koinViewModel<WelcomeViewModel>()
        // Keyed on navController only. As long as the controller stays the same, the navigator
        // keeps the onContinueAsGuest it was first built with.
        val navigator = remember(navController) { WelcomeGuestNavigator(navController, onContinueAsGuest) }
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(ShopUiHelpers.stringResource(StringIds.welcome_header), Modifier.padding(vertical = 8.dp))
                Text(ShopUiHelpers.stringResource(StringIds.welcome_message_text))
                // Both main buttons fill the width. The 16dp and 8dp top paddings stack them under
                // the message.
                Button(LoginScreenAction(viewModel, 0), Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    Text(ShopUiHelpers.stringResource(StringIds.welcome_create_account_button))
                }
                Button(LoginScreenAction(viewModel, 1), Modifier.fillMaxWidth().padding(top = 8.dp)) {
                    Text(ShopUiHelpers.stringResource(StringIds.welcome_login_button))
                }
                // The guest choice is a lighter TextButton under its own explanatory line, not a
                // full-width button.
                Text(ShopUiHelpers.stringResource(StringIds.welcome_dont_want_account_text), Modifier.padding(top = 16.dp))
                TextButton(LoginScreenAction(viewModel, 4)) { Text(ShopUiHelpers.stringResource(StringIds.welcome_continue_as_guest_text)) }
            }
        }
        // Back and close both leave through navigateBack. Login and register pass login_methods or
        // register_methods, with null, to U0. The guest case calls the callback held by the
        // navigator and does not navigate. With no else branch, any other event is ignored.
        val navigate: (Any?) -> Unit = { event ->
            when (event) {
                BackAction.INSTANCE, CloseAction.INSTANCE -> navigator.navigateBack()
                LoginAction.INSTANCE -> com.bumptech.glide.c_2.U0(navigator.navController, "login_methods", null)
                RegisterAction.INSTANCE -> com.bumptech.glide.c_2.U0(navigator.navController, "register_methods", null)
                ContinueAsGuestAction.INSTANCE -> navigator.onContinueAsGuest.invoke()
            }
        }
        // The cast only gives the lambda the (Composer, Int) type that ViewModelScreen takes.
        @Suppress("UNCHECKED_CAST")
        StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
    }
}
