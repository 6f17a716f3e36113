/*
 * Shows the sign-in methods screen. It sets the toolbar title, wires the third-party sign-in
 * effects, and listens for contact-us events that open the Help & Contact sheet. The content reads
 * two states. mutableProgressState enables the Google button. loginState adds a biometrics button
 * with the saved e-mail when it is a VisibleState. Every button forwards its click through
 * LoginClickHandler. The view model's navigation events are mapped onto LoginNavigation. Biometric
 * prompt requests are handled by LoginResultHandler.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.unit.dp
import app.auth.signin.ThirdPartySignInEffects
import app.auth2.ActionCallback
import app.helpcontact.showHelpAndContact
import app.model.LoadedBundles
import app.localization.StringIds
import app.login.CloseFlowAfterLoginSuccess
import app.login.LoginClickHandler
import app.login.LoginNavigation
import app.login.LoginResultHandler
import app.login.LoginViewModel
import app.login.NavigationEvents
import app.login.VisibleState
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import kotlinx.coroutines.flow.receiveAsFlow
import components.CommonComposables

/**
 * The auth flow's "login_methods" step (BiometricsEnabledScreen mode 1): sign in with Google,
 * Facebook or e-mail, with biometrics once enabled, sign up, contact us (LoginClickHandler 1, 3, 4,
 * 6, 5, 7); its events go through LoginNavigation (NavigationFunctionAdapter kind 9's map).
 */
@Composable
fun LoginContent(requestToolbarTitle: ActionCallback, viewModel: LoginViewModel, navigator: LoginNavigation) {
    val title = ShopUiHelpers.stringResource(StringIds.login_methods_title)
    // Keyed on the localized title, so the request repeats only when that text changes.
    LaunchedEffect(title) { requestToolbarTitle(title) }
    // Google's One Tap and Facebook's login for each of the view model's requests; their answer signs in at Firebase.
    ThirdPartySignInEffects(viewModel, viewModel.googleSignInRequest, viewModel.facebookSignInRequest, LoginClickHandler(viewModel, 0), viewModel::showErrorDialog, viewModel::thirdPartySignInExtraActionProgressChanged, viewModel::onFirebaseSignIn)
    // CONTACT US: the Help & Contact sheet, as the profile's.
    val fragments = (LocalContext.current as FragmentActivity).supportFragmentManager
    // The collection is keyed on the view model and lasts while the screen is composed. Each event
    // must be a LoadedBundles.
    LaunchedEffect(viewModel) { viewModel.contactUsEvent.receiveAsFlow().collect { showHelpAndContact(fragments, it as LoadedBundles) } }
    val content: @Composable () -> Unit = {
        val googleEnabled = viewModel.mutableProgressState.collectAsState()
        val biometrics = viewModel.loginState.collectAsState()
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // The Google button is enabled only while this state holds true. The state must hold a
            // Boolean, or the cast throws.
            Button(LoginClickHandler(viewModel, 1), Modifier.fillMaxWidth().padding(top = 8.dp), enabled = googleEnabled.value as Boolean) {
                Text(ShopUiHelpers.stringResource(StringIds.login_methods_button_google))
            }
            Button(LoginClickHandler(viewModel, 3), Modifier.fillMaxWidth().padding(top = 8.dp)) {
                Text(ShopUiHelpers.stringResource(StringIds.login_methods_button_facebook))
            }
            Button(LoginClickHandler(viewModel, 4), Modifier.fillMaxWidth().padding(top = 8.dp)) {
                Text(ShopUiHelpers.stringResource(StringIds.login_methods_button_email))
            }
            val enabled = biometrics.value
            // The biometrics button appears only for a VisibleState, and its label has the e-mail
            // appended after a space.
            if (enabled is VisibleState) {
                TextButton(LoginClickHandler(viewModel, 6)) {
                    Text(ShopUiHelpers.stringResource(StringIds.login_methods_login_with_biometrics) + " " + enabled.email)
                }
            }
            Text(ShopUiHelpers.stringResource(StringIds.login_methods_dont_have_account), Modifier.padding(top = 16.dp))
            TextButton(LoginClickHandler(viewModel, 5)) { Text(ShopUiHelpers.stringResource(StringIds.login_methods_register)) }
            Text(ShopUiHelpers.stringResource(StringIds.login_methods_contact_us_message), Modifier.padding(top = 16.dp))
            TextButton(LoginClickHandler(viewModel, 7)) { Text(ShopUiHelpers.stringResource(StringIds.common_contact_us_view_button_text)) }
        }
    }
    // Singleton events are matched by identity. The e-mail sign-in and registration targets are
    // given by route name. Any other event is ignored.
    val navigate: (Any?) -> Unit = { event ->
        when {
            event === NavigationEvents.Back -> navigator.navigateBack()
            event === NavigationEvents.OpenLoginWithEmail -> com.bumptech.glide.c_2.U0(navigator.navController, "login_with_email", null)
            event === NavigationEvents.OpenRegisterMethods -> com.bumptech.glide.c_2.U0(navigator.navController, "register_methods", null)
            event is CloseFlowAfterLoginSuccess -> navigator.onLoginSuccess.invoke(event.loggedInEmail, event.successRedirectionTarget)
        }
    }
    // Biometric sign-in: the prompt is shown for each request (at the start when it is on, or the button).
    CommonComposables.BiometricPromptEffect(LoginResultHandler(viewModel, 3), viewModel.biometricPromptRequest.receiveAsFlow())
    // ViewModelScreen runs the content with the current composer and no changed flags.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
