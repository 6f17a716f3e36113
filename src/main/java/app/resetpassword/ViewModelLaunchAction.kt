package app.resetpassword

import app.checkout2.ErrorAwareAction

class ViewModelLaunchAction(
    private val viewModel: ResetPasswordViewModel
) : (() -> Unit) {

    override fun invoke() {
        // Codes 26 and 27 choose how ErrorAwareAction handles an error and a timeout.
        viewModel.launchWithProgress(
            onError = ErrorAwareAction(viewModel, 26),
            onTimeout = ErrorAwareAction(viewModel, 27),
        ){
            SuspendSubmitAction(viewModel).invoke()
        }
    }
}
