/*
 * Awaits loadProfile on the resend use case, then queues a verifyEmailModal(false) event through
 * trySend, whose result is ignored.
 */
package account

import app.auth2.AuthModalDataCompanion

class EmitFalseAfterAwaitJob(private val viewModel: PersonalInformationViewModel) {
    suspend fun run() {
        viewModel.resendEmailVerificationCodeUseCase.loadProfile()
        viewModel.resendEvents.trySend(AuthModalDataCompanion.verifyEmailModal(false))
    }
}
