/*
 * Shows the registration-complete step: a title, a message, an optional enable-biometrics button,
 * and a done button. The biometrics button appears only while the view model's
 * biometricsEnabledState holds true. Both buttons send their clicks to the view model through
 * BiometricsButtonAction. The view model's events come back through navigate and are mapped onto
 * RegisterSuccessNavigator. Biometric prompt requests from the view model's scope channel are
 * handled by BiometricsEventHandler.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth2.BiometricsEnabledRoute
import app.biometrics.BiometricsButtonAction
import app.biometrics.BiometricsEnabled
import app.biometrics.Close
import app.biometrics.CloseFlowAfterRegisterSuccess
import app.biometrics.RegisterCompleteViewModel
import app.biometrics.RegisterSuccessNavigator
import app.localization.StringIds
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import com.seltavan.shop.ui.auth.biometricsenabled.BiometricsEnabledData
import com.seltavan.shop.ui.auth.biometricsenabled.BiometricsFlowType
import app.biometrics.BiometricsEventHandler
import kotlinx.coroutines.flow.receiveAsFlow
import components.CommonComposables

/**
 * The auth flow's "register_complete?email=" step (EnableBiometricLoginScreen mode 0): the account is
 * made; done (BiometricsButtonAction 1) finishes the sign-up; its events go through
 * RegisterSuccessNavigator (NavigationFunctionAdapter kind 5's map).
 */
@Composable
fun EmailFormContent(viewModel: RegisterCompleteViewModel, navigator: RegisterSuccessNavigator) {
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(ShopUiHelpers.stringResource(StringIds.registration_complete_title), Modifier.padding(vertical = 8.dp))
            Text(ShopUiHelpers.stringResource(StringIds.registration_complete_message))
            // The state must hold a Boolean, or this cast throws.
            if (viewModel.biometricsEnabledState.collectAsState().value as Boolean) {
                Button(BiometricsButtonAction(viewModel, 0), Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    Text(ShopUiHelpers.stringResource(StringIds.register_complete_enable_biometric_login))
                }
            }
            // The done button is always shown, whether or not biometrics is offered.
            Button(BiometricsButtonAction(viewModel, 1), Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text(ShopUiHelpers.stringResource(StringIds.registration_complete_button_text))
            }
        }
    }
    // Close goes back and a register success is handed to the navigator's callback with the e-mail
    // and redirection target. BiometricsEnabled opens the biometrics-enabled route in Register
    // mode; other events are ignored.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            Close.instance -> navigator.navigateBack()
            is CloseFlowAfterRegisterSuccess -> navigator.onRegisterSuccess.invoke(event.email, event.successRedirectionTarget)
            is BiometricsEnabled -> BiometricsEnabledRoute.ROUTE.navigateTo(navigator.navController, BiometricsEnabledData(event.email, BiometricsFlowType.Register))
        }
    }
    // receiveAsFlow hands each prompt request to a single collector, so each request is handled
    // once.
    CommonComposables.BiometricPromptEffect(BiometricsEventHandler(viewModel), viewModel.scope.receiveAsFlow())
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
