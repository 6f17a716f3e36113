/*
 * Starts the reset submission under launchWithProgress, running SuspendSubmitAction as the
 * launched body with ErrorAwareAction callbacks. Each call builds fresh action instances.
 */
package app.resetpassword

import app.checkout2.ErrorAwareAction
import app.payment4.launchWithProgress

class ViewModelLaunchAction(
    private val viewModel: ResetPasswordViewModel
) : (() -> Unit) {

    override fun invoke() {
        // ErrorAwareAction kind 26 shows the progress dialog, kind 27 the error.
        viewModel.launchWithProgress(
            onSuccess = ErrorAwareAction(viewModel, 26),
            onError = ErrorAwareAction(viewModel, 27),
        ){
            SuspendSubmitAction(viewModel).invoke()
        }
    }
}
