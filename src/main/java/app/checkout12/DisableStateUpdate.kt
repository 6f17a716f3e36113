/*
 * Awaits loadProfile on the view model's use case, then hands verifyEmailModal(false) to
 * navigationEvents.o, in that order.
 */
package app.checkout12

import app.auth2.AuthModalData

suspend fun DisableStateUpdate(viewModel: ProductBundleViewModel) {
    viewModel.resendEmailVerificationCodeUseCase.loadProfile()
    viewModel.navigationEvents.o(AuthModalData.verifyEmailModal(false))
}
