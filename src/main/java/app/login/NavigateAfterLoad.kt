/*
 * Logs in with the credentials cached for biometrics, then asks the view to close the login flow,
 * passing the email and the success redirection target.
 */
package app.login

import app.checkout.EmailLoginLambda
import data.manager.BiometricLoginSuggestionManager
import kotlinx.coroutines.CoroutineScope

class NavigateAfterLoad(
    private val viewModel: LoginViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navigateAfterLoad(viewModel)
    }

    suspend fun navigateAfterLoad(viewModel: LoginViewModel) {
        // This throws if the manager is not a BiometricLoginSuggestionManager or if the cache
        // returns null.
        val currentCredentials = (viewModel.getCredentialsUseCase.biometricsManager as BiometricLoginSuggestionManager).credentialsCache.load()!!
        EmailLoginLambda(viewModel.loginWithEmailPasswordUseCase, currentCredentials).invoke()
        // Posted only after the login has returned.
        viewModel.sendViewEvent(
            CloseFlowAfterLoginSuccess(currentCredentials.email, viewModel.successRedirectionTarget)
        )
    }
}
