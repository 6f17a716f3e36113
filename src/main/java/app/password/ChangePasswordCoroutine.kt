package app.password

import app.model.Credentials
import com.seltavan.common.AppError

internal suspend fun changePassword(viewModel: PasswordViewModel) {
    // Trimming means surrounding whitespace is never part of any password sent or saved.
    val oldPassword = viewModel.passwordState.value.text.trim()
    val newPassword = viewModel.newPasswordState.value.text.trim()
    val confirmPassword = viewModel.confirmPasswordState.value.text.trim()
    if (newPassword == confirmPassword) {
        viewModel.showErrorDialog(AppError.PasswordChangeSamePasswords)
    } else {
        // If this throws, the next line never runs, so credentials are not saved.
        viewModel.updatePasswordUseCase.execute(oldPassword, newPassword, confirmPassword)
        viewModel.saveCredentialsEvent.value = Credentials(oldPassword, confirmPassword)
    }
}
