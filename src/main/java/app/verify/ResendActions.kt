/*
 * Turns a resend action into a new value for the view model's otpState, chosen by mode. A mode
 * other than 0, 1 or 2 is the only case that also starts a network request.
 */
package app.verify

import app.payment4.launchWithProgress

// mode 0: resend button clicked, 1 and 2: resend dialog dismissed, otherwise: resend dialog confirmed
internal class ResendActions(
    private val viewModel: GemsTransferEnterOtpViewModel,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> viewModel.otpState.value = OtpVisibleState(viewModel.data.userEmail)
            1 -> viewModel.otpState.value = OtpRequestIdleState.INSTANCE
            2 -> viewModel.otpState.value = OtpRequestIdleState.INSTANCE
            else -> {
                viewModel.otpState.value = OtpRequestIdleState.INSTANCE
                // Resend runs under launchWithProgress, which toggles the progress dialog and
                // sends any failure to showErrorDialog.
                viewModel.launchWithProgress(
                    { viewModel.setProgressDialogVisibility(it) },
                    { viewModel.showErrorDialog(it) },
                    block = { resendCodeCoroutine(viewModel) }
                )
            }
        }
    }
}
