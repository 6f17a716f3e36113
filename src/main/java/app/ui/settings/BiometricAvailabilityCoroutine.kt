/*
 * Works out whether the biometric-login setting is shown and, if it is, whether its switch is on,
 * and writes the result to selectedThemeState.
 */
package app.ui.settings

import app.model.Disabled
import app.model.Enabled
import kotlinx.coroutines.CoroutineScope

fun checkBiometricAvailability(viewModel: SettingsViewModel): suspend CoroutineScope.() -> Unit = {
    val canUse = viewModel.shouldShowBiometricsSettingsUseCase()
    val biometricLoginState = viewModel.getBiometricLoginStateUseCase.biometricsManager.getBiometricLoginState()
    val visibilityState = if (canUse) {
        // Enabled gives a switch that is on and Disabled one that is off; any other login state
        // hides the row even when biometrics can be used.
        when (biometricLoginState) {
            is Disabled -> VisibleState(false)
            is Enabled -> VisibleState(true)
            else -> HiddenState.instance
        }
    } else {
        HiddenState.instance
    }
    viewModel.selectedThemeState.value = visibilityState
}
