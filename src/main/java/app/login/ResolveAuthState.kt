/*
 * Reads the biometric login state and, when it is Enabled, requests the biometric prompt at once.
 * It then publishes a visible state carrying the email, or a hidden state for every other case.
 */
package app.login

import app.model.Enabled
import app.util.trigger
import kotlinx.coroutines.CoroutineScope

class ResolveAuthState(
  private val viewModel: LoginViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resolveAuthState(viewModel)
    }

    suspend fun resolveAuthState(viewModel: LoginViewModel) {
        val state = viewModel.getBiometricLoginStateUseCase.biometricsManager.getBiometricLoginState()
        val uiState = when (state) {
            is Enabled -> VisibleState(state.email)
            else -> HiddenState.INSTANCE
        }
        // Ask for biometrics right away when they are enabled
        if (state is Enabled) {
            viewModel.biometricPromptRequest.trigger()
        }
        // The state is set after the prompt trigger, so the request already exists when the UI
        // changes.
        viewModel.loginState.value = uiState
    }
}
