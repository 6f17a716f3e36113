package app.password

import app.payment4.launchWithProgress
import app.verification2.ErrorPresenterRef

internal class ViewModelActionRef(private val viewModel: PasswordViewModel) : () -> Unit {
    override fun invoke() {
        // Runs changePassword through launchWithProgress; kinds 28 and 29 pick the two handlers
        // passed in.
        launchWithProgress(
            viewModel,
            ErrorPresenterRef(viewModel, 28),
            ErrorPresenterRef(viewModel, 29),
        ) { changePassword(viewModel) }
    }
}
