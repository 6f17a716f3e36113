/*
 * Tracks the click, enables biometric login, then emits BiometricsEnabled; if enabling throws, no
 * event is sent.
 */
package auth.biometric

import app.analytics.event.EventName as CheckoutActionType

internal suspend fun EnableBiometricLoginViewModel.enableBiometrics() {
    genericClickedEventUseCase.trackScreenClick(screen, CheckoutActionType.ENABLE_BIOMETRICS)
    enableBiometricsLoginUseCase.enableBiometrics()
    eventFlow.trySend(BiometricsEnabled(data.email))
}
