/*
 * Runs one of two login screen actions by kind: 0 sends a forgot-password event, and other kinds
 * run the login click with progress and separate success and error handlers.
 */
package app.screens2

import app.payment4.launchWithProgress
import app.checkout2.ErrorAwareAction

internal class LoginButtonFunctionRef(
    private val viewModel: LoginViewModel,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        if (kind == 0) {
            viewModel.sendViewEvent(ForgotPasswordRequested)
        } else {
            viewModel.launchWithProgress(
                onSuccess = ErrorAwareAction(viewModel, 11),
                onError = LoginErrorHandlerLambda(viewModel, null) as suspend (Throwable) -> Unit
            ) {
                loginClicked(viewModel)
            }
        }
    }
}
