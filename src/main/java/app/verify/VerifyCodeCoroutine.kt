/*
 * Sends the entered code to addMfa, then updates gems with the stored recipient and entered
 * amount, and finally emits GemsTransferSuccess with the final amount.
 */
package app.verify

import app.repository.ProfileApi
import app.ui.input.TextFieldState
import app.network.dto.VerifyOtpRequestBody

internal suspend fun verifyCodeCoroutine(viewModel: GemsTransferEnterOtpViewModel) {
    val verifyUseCase = viewModel.verifyGemsTransferOtpUseCase
    val state = viewModel.uiState4
    // With no cached state this throws, so no empty code is sent; any exception from a later call
    // skips the success event.
    val code = (state.replayCache.lastOrNull() as TextFieldState?)?.text
        ?: error("required flow value missing")

    val payload = VerifyOtpRequestBody(code)
    (verifyUseCase.profileRepository as ProfileApi).service.addMfa(payload)

    val data = viewModel.data
    viewModel.transferGemsUseCase.updateGems(
        workAccountId = data.recipientEmail,
        amount = data.enteredTransferAmount
    )

    viewModel.sendViewEvent(
        GemsTransferSuccess(
            data.finalTransferAmount,
            data.recipientEmail
        )
    )
}
