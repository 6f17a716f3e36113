/*
 * Checks the verification setting, then either transfers the gems and reports success, or loads
 * the transfer flag and sends an OTP-entry event carrying both emails and amounts.
 */
package app.gems

import app.verify.GemsTransferEnterOtpData

suspend fun GemsConfirmTransferViewModel.checkTransfer() {
    val transferData = data
    val isVerificationEnabled = isVerificationEnabledUseCase.settingsRepository.isGemsTransferVerificationEnabled()

    if (isVerificationEnabled.not()) {
        // The entered amount is sent here, while the success event reports the final amount.
        transferGemsUseCase.updateGems(transferData.recipientEmail, transferData.enteredTransferAmount)
        sendViewEvent(
            GemsTransferSuccess(
                transferData.recipientEmail,
                transferData.finalTransferAmount
            )
        )
    } else {
        requestGemsTransferOtpUseCase.loadGemTransferFlag()
        // Throws if no profile is returned.
        val profile = getProfileUseCase.getProfile()!!
        val otpData = GemsTransferEnterOtpData(
            transferData.recipientEmail,
            profile.email,
            transferData.enteredTransferAmount,
            transferData.finalTransferAmount
        )
        sendViewEvent(GemsTransferEnterOtp(otpData))
    }
}
