package app.verify

import app.checkout.ProfileRepositoryProvider
import app.network.dto.VerifyOtpRequestBody
import ls.r_2

internal suspend fun verifyCodeCoroutine(viewModel: GemsTransferEnterOtpViewModel) {
    val verifyUseCase = viewModel.verifyGemsTransferOtpUseCase
    val state = viewModel.uiState
    // Reads the latest cached uiState text. It throws if the flow has not emitted yet.
    val code = r_2.z1(state.replayCache)?.text
        ?: error("required flow value missing")

    val payload = VerifyOtpRequestBody(code)
    (verifyUseCase.profileRepository as ProfileRepositoryProvider).api.verifyOtp(payload)

    val data = viewModel.data
    // Gems are updated only after verifyOtp returns without throwing. The success event is sent
    // last.
    viewModel.transferGemsUseCase.updateGems(
        email = data.recipientEmail,
        amount = data.enteredTransferAmount
    )

    viewModel.eventChannel.o(
        GemsTransferSuccess(
            amount = data.finalTransferAmount,
            recipientEmail = data.recipientEmail
        )
    )
}
