package auth.biometric

import app.checkout.CheckoutActionType

internal suspend fun EnableBiometricLoginViewModel.enableBiometrics() {
    genericClickedEventUseCase(
        scope = screen,
        actionType = CheckoutActionType.ENABLE_BIOMETRICS,
    )
    // The click is logged first; BiometricsEnabled is published only if enabling does not throw.
    enableBiometricsLoginUseCase()
    eventFlow.publish(BiometricsEnabled(data.email))
}
