/*
 * Builds the biometric sign-in suggestion step as a column with a title, a message, a full-width
 * enable button and a skip text button, each wired to the view model through ButtonClickAdapter. A
 * navigate lambda turns the view model's events into navigator calls. The biometric prompt effect
 * collects the view model's prompt channel as a flow. The content lambda, the navigate lambda and
 * the view model are then handed together to StateScreens.ViewModelScreen.
 */
package app.ui.biometric

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth2.BiometricsEnabledRoute
import app.localization.StringIds
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import auth.biometric.BiometricsEnabled
import auth.biometric.ButtonClickAdapter
import auth.biometric.CloseFlowAfterLoginSuccess
import auth.biometric.EnableBiometricLoginRoute
import auth.biometric.EnableBiometricLoginViewModel
import auth.biometric.SkipBiometricsSetup
import com.seltavan.shop.ui.auth.biometricsenabled.BiometricsEnabledData
import com.seltavan.shop.ui.auth.biometricsenabled.BiometricsFlowType
import auth.biometric.BiometricErrorHandler
import kotlinx.coroutines.flow.receiveAsFlow
import components.CommonComposables

/**
 * The auth flow's "biometric_login_suggestion?data=" step (EnableBiometricLoginScreen mode 1): enable
 * biometric sign-in or skip (ButtonClickAdapter 0, 1); its events go through the
 * EnableBiometricLoginRoute navigator (NavigationFunctionAdapter kind 6's map).
 */
@Composable
fun EnableBiometricLoginContent(viewModel: EnableBiometricLoginViewModel, navigator: EnableBiometricLoginRoute) {
    // Kept as a lambda so it can be handed to ViewModelScreen below instead of being composed in
    // place.
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(ShopUiHelpers.stringResource(StringIds.biometric_login_suggestion_title), Modifier.padding(vertical = 8.dp))
            Text(ShopUiHelpers.stringResource(StringIds.biometric_login_suggestion_message))
            // The primary full-width button sits 16 dp below the message; the lighter TextButton
            // under it is the skip choice.
            Button(ButtonClickAdapter(viewModel, 0), Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text(ShopUiHelpers.stringResource(StringIds.biometric_login_suggestion_enable))
            }
            TextButton(ButtonClickAdapter(viewModel, 1)) {
                Text(ShopUiHelpers.stringResource(StringIds.biometric_login_suggestion_skip))
            }
        }
    }
    // Each branch handles one event type; any other event, null included, matches no branch and is
    // ignored.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            // SkipBiometricsSetup is a single instance, so it is matched by equality and only pops
            // this step. Closing hands the email and redirection target to the login-success
            // callback. Enabling opens the biometrics-enabled step with the email and the Login
            // flow type.
            SkipBiometricsSetup.INSTANCE -> navigator.navigateBack()
            is CloseFlowAfterLoginSuccess -> navigator.onLoginSuccess.invoke(event.email, event.successRedirectionTarget)
            is BiometricsEnabled -> BiometricsEnabledRoute.ROUTE.navigateTo(navigator.navController, BiometricsEnabledData(event.email, BiometricsFlowType.Login))
        }
    }
    // Enable: the prompt's success turns biometric sign-in on.
    CommonComposables.BiometricPromptEffect(BiometricErrorHandler(viewModel), viewModel.showBiometricPrompt.receiveAsFlow())
    // The cast lets ViewModelScreen take the content as (Composer, Int) -> Unit, with the current
    // composer and 0 passed explicitly.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
