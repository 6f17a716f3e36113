/*
 * Waits for the resend-verification use case's loadProfile, then passes a verify-email modal built
 * with false to navigationEvents.
 */
package app.bundle

import app.auth2.AuthModalData
import kotlinx.coroutines.CoroutineScope

internal class DisableFlagCoroutine(
    private val viewModel: ProductBundleViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resendEmailVerificationCodeUseCase.loadProfile()
        viewModel.navigationEvents.o(AuthModalData.verifyEmailModal(false))
    }
}
