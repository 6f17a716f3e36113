/*
 * Completes a third-party login with the Firebase user data and the current screen, then closes
 * the flow using the returned profile's email.
 */
package app.login

import app.model.FirebaseAuthUserData
import kotlinx.coroutines.CoroutineScope

class ResolveSignUpRoute(
  private val viewModel: LoginViewModel,
  private val userData: FirebaseAuthUserData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profile = viewModel.loginWithThirdPartyUseCase
            .handleLoginEvent(userData, viewModel.screen)
        viewModel.sendViewEvent(
            CloseFlowAfterLoginSuccess(profile.email, viewModel.successRedirectionTarget)
        )
    }
}
