/*
 * Submits the reset by passing the password field's text and the view model's token to the auth
 * repository, then sends DISMISSED on the event flow.
 */
package app.resetpassword

import app.ui.input.TextFieldState
import app.repository.AuthRepository

class SuspendSubmitAction(
    private val viewModel: ResetPasswordViewModel
) {
    suspend operator fun invoke() {
        val repository = viewModel.resetPasswordUseCase.authRepository as AuthRepository
        repository.resetPassword((viewModel.passwordStateFlow.value as TextFieldState).text, viewModel.token)
        viewModel.eventFlow.send(ResetPasswordNavigation.DISMISSED)
    }
}
