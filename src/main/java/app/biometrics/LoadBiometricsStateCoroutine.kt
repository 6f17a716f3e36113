package app.biometrics

import app.model.BiometricLoginState

class LoadBiometricsStateCoroutine(val receiver: RegisterCompleteViewModel) {
    suspend fun run() {
        // Only Enabled maps to true; every Disabled value and NotAvailable map to false.
        receiver.biometricsEnabledState.value = when (receiver.getBiometricLoginStateUseCase()) {
            BiometricLoginState.Enabled -> true
            is BiometricLoginState.Disabled,
            BiometricLoginState.NotAvailable -> false
        }
    }
}
