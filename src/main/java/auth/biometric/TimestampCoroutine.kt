/*
 * A suspend block that, whenever it is invoked in a coroutine scope, tells the biometrics manager
 * that the biometric login suggestion was shown.
 */
package auth.biometric

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class TimestampCoroutine(val viewModel: EnableBiometricLoginViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.notifyBiometricLoginSuggestionShownUseCase.biometricsManager.onBiometricLoginSuggestionShown()
    }
}
