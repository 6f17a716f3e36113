/*
 * Suspends while the request use case runs loadGemTransferFlag, adding nothing else.
 */
package app.verify

internal suspend fun resendCodeCoroutine(viewModel: GemsTransferEnterOtpViewModel) {
    viewModel.requestGemsTransferOtpUseCase.loadGemTransferFlag()
}
