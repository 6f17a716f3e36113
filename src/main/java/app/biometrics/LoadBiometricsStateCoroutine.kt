/*
 * Runs as a suspend block on a coroutine scope. It reads the biometric login state and sets
 * biometricsEnabledState to true only for Enabled, and to false for any other state.
 */
package app.biometrics

import app.model.Enabled
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadBiometricsStateCoroutine(val receiver: RegisterCompleteViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        receiver.biometricsEnabledState.value = when (receiver.getBiometricLoginStateUseCase.biometricsManager.getBiometricLoginState()) {
            is Enabled -> true
            else -> false
        }
    }
}
