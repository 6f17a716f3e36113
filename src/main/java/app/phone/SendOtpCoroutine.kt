/*
 * Validates the phone, updates it with the chosen method's id, then emits VerifyPhoneChange; a
 * throw from either call skips the event.
 */
package app.phone

import app.otp.PhoneVerificationType as OtpSelection

suspend fun PhoneVerificationViewModel.sendOtp(dialCode: String, phoneNumber: String, otpMethod: OtpSelection) {
    validatePhoneUseCase.validationRepository.validationService.validatePhone(dialCode, phoneNumber)
    updatePhoneUseCase.repository.updatePhone(dialCode, phoneNumber, otpMethod.methodId)
    eventFlow.trySend(VerifyPhoneChange(otpMethod, dialCode ?: "", phoneNumber))
}
