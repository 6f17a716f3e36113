/*
 * Fetches the OTP methods, wraps each Sms or WhatsApp method in its matching button, and publishes
 * the first two buttons as the visible buttons state.
 */
package app.phone

import app.model.Sms
import app.model.WhatsApp
import otpmethodselection.SmsButton
import otpmethodselection.WhatsAppButton

suspend fun PhoneVerificationViewModel.loadOtpMethods() {
    val fetchedMethods = getOtpMethodsUseCase.otpMethodsRepository.getOtpMethos()
    val otpButtons = fetchedMethods.map { method ->
        when (method) {
            is Sms -> SmsButton(method)
            is WhatsApp -> WhatsAppButton(method)
            else -> throw NoWhenBranchMatchedException()
        }
    }
    // With no methods there is no button to show, so loading fails instead of publishing a state.
    if (otpButtons.isEmpty()) throw IllegalStateException("missing otp methods")
    val first = otpButtons.first()
    // This is null when only one method was fetched; any methods past the second are dropped.
    val second = otpButtons.getOrNull(1)
    buttonState.value = PhoneVisibleButtonsState(first, second)
}
