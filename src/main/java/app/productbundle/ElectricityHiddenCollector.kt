/*
 * Fits wherever a suspend (CoroutineScope) -> Unit block is taken; the modal request is sent only
 * after loadProfile returns, matching the visible variant except for false.
 */
package app.productbundle

import app.auth2.AuthModalData
import kotlinx.coroutines.CoroutineScope

/** Profili yükledikten sonra e-posta doğrulama modalını `false` ile yayınlar. */
class ElectricityHiddenCollector(
    private val viewModel: FixedPriceBundleViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resendEmailVerificationCodeUseCase.loadProfile()
        viewModel.loginRequests.o(AuthModalData.verifyEmailModal(false))
    }
}
