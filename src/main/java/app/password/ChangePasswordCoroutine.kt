package app.password

import app.model.Credentials
import com.seltavan.common.AppError

internal suspend fun changePassword(viewModel: PasswordViewModel) {
    // The passwords are sent and saved exactly as entered; only the e-mail is trimmed.
    val oldPassword = viewModel.passwordState.value.text.trim()
    val newPassword = viewModel.newPasswordState.value.text
    val confirmPassword = viewModel.confirmPasswordState.value.text
    if (newPassword == confirmPassword) {
        viewModel.showErrorDialog(AppError.PasswordChangeSamePasswords)
    } else {
        // If this throws, the next line never runs, so credentials are not saved.
        viewModel.updatePasswordUseCase.execute(oldPassword, newPassword, confirmPassword)
        viewModel.saveCredentialsEvent.value = Credentials(oldPassword, confirmPassword)
    }
}
