package emailchange

import app.ui.input.TextFieldState
import kotlinx.coroutines.CoroutineScope

/** The code step's verification: the typed code, then the sign-in with the new session; the step then closes. */
class VerifyEmailChangeCoroutine(private val viewModel: VerifyEmailChangeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.verifyEmailChangeUseCase((viewModel.pendingState.value as TextFieldState).text)
        viewModel.loginWithAuthTokenUseCase.loginWithToken()
        viewModel.personalInformationUpdateSuccessNotifier.install()
        viewModel.sendViewEvent(EmailEditEvents.instanceAlt)
    }
}
