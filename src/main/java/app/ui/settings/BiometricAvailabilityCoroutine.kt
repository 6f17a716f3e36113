package app.ui.settings

import app.model.Disabled
import app.model.Enabled
import app.model.NotAvailable

suspend fun checkBiometricAvailability(viewModel: SettingsViewModel) {
    val canUse = viewModel.shouldShowBiometricsSettingsUseCase.canUseBiometricLogin()
    val biometricLoginState = viewModel.getBiometricLoginStateUseCase.biometricsManager.getBiometricLoginState()
    // Both use cases are always queried. When canUse is false, the row is hidden whatever the
    // login state.
    val visibilityState = if (canUse) {
        when (biometricLoginState) {
            Disabled -> VisibleState(false)
            is Enabled -> VisibleState(true)
            NotAvailable -> HiddenState.instance
        }
    } else {
        HiddenState.instance
    }
    viewModel.selectedThemeState.value = visibilityState
}
