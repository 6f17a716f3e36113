/*
 * Fits wherever a suspend (CoroutineScope) -> Unit block is taken; the modal request is sent only
 * after loadProfile returns, matching the hidden variant except for true.
 */
package app.productbundle

import app.auth2.AuthModalData
import kotlinx.coroutines.CoroutineScope

/** Profili yükledikten sonra e-posta doğrulama modalını `true` ile yayınlar. */
class ElectricityVisibleCollector(
    private val viewModel: FixedPriceBundleViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resendEmailVerificationCodeUseCase.loadProfile()
        viewModel.loginRequests.o(AuthModalData.verifyEmailModal(true))
    }
}
