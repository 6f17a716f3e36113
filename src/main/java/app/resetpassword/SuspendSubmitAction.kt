package app.resetpassword

import app.network.auth.ResetPasswordRequestBodyDto
import app.repository.AuthRepository

class SuspendSubmitAction(
    private val viewModel: ResetPasswordViewModel
) {
    suspend operator fun invoke() {
        val repository = viewModel.resetPasswordUseCase.repository as AuthRepository
        repository.api.resetPassword(
            ResetPasswordRequestBodyDto(viewModel.passwordStateFlow.value.text, viewModel.token)
        )
        // Dismissal is posted only after resetPassword returns. If it throws, navigation never
        // happens.
        viewModel.eventFlow.post(ResetPasswordNavigation.DISMISSED)
    }
}
