/*
 * Counterpart of DisableFlagCoroutine: waits for loadProfile, then passes a verify-email modal
 * built with true to navigationEvents.
 */
package app.bundle

import app.auth2.AuthModalData
import kotlinx.coroutines.CoroutineScope

internal class EnableFlagCoroutine(
    private val viewModel: ProductBundleViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resendEmailVerificationCodeUseCase.loadProfile()
        viewModel.navigationEvents.o(AuthModalData.verifyEmailModal(true))
    }
}
