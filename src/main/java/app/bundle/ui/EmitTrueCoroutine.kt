package app.bundle.ui

import app.auth2.AuthModalDataCompanion
import kotlinx.coroutines.CoroutineScope

/** Resends the email verification code, then emits the verify-email modal with `true`. */
internal class EmitTrueCoroutine(
    private val viewModel: ProductBundleViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The code is resent first, so the modal is emitted only after that call returns; if it
     * throws, nothing is emitted.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resendEmailVerificationCodeUseCase.loadProfile()
        viewModel.errorEvent.trySend(AuthModalDataCompanion.verifyEmailModal(true))
    }
}
