/*
 * Resends the code by asking the repository to update the phone again. It then replaces resendJob
 * with a fresh countdown, cancelling any earlier one first so it stops publishing.
 */
package app.auth.otp

import app.payment4.launchWithProgress
import kotlinx.coroutines.CoroutineScope

class OtpResendCoroutine(
    private val viewModel: PhoneVerifyViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(p1: CoroutineScope) {

        viewModel.updatePhoneUseCase.repository.updatePhone(viewModel.dialCode, viewModel.phone, viewModel.type.methodId)

        viewModel.resendJob?.cancel()
        viewModel.resendJob = viewModel.launchWithProgress(block = OtpCountdownCoroutine(viewModel))
    }
}
