/*
 * Same sequence as DisableStateUpdate, but builds verifyEmailModal with true after the profile
 * load completes.
 */
package app.checkout12

import app.auth2.AuthModalData

suspend fun EnableStateUpdate(viewModel: ProductBundleViewModel) {
    viewModel.resendEmailVerificationCodeUseCase.loadProfile()
    viewModel.navigationEvents.o(AuthModalData.verifyEmailModal(true))
}
