package app.bundle.ui

import app.auth2.AuthModalDataCompanion
import kotlinx.coroutines.CoroutineScope

/** Resends the email verification code, then emits the verify-email modal with `false`. */
internal class EmitFalseCoroutine(
    private val viewModel: ProductBundleViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Emits only after the resend call returns; an exception from it skips the emit.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resendEmailVerificationCodeUseCase.loadProfile()
        viewModel.errorEvent.trySend(AuthModalDataCompanion.verifyEmailModal(false))
    }
}
