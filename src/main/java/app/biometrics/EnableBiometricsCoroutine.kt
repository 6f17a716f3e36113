/*
 * Records an ENABLE_BIOMETRICS click and enables biometric login. BiometricsEnabled with the
 * user's email is sent only if enableBiometrics returns without throwing.
 */
package app.biometrics

import app.analytics.event.EventName as CheckoutActionType

class EnableBiometricsCoroutine(val receiver: RegisterCompleteViewModel) {
    suspend fun run() {
        receiver.genericClickedEventUseCase.trackScreenClick(
            receiver.screen,
            CheckoutActionType.ENABLE_BIOMETRICS
        )

        receiver.enableBiometricsLoginUseCase.enableBiometrics()

        receiver.eventFlow.trySend(BiometricsEnabled(receiver.email))
    }
}
