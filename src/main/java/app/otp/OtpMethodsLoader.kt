/*
 * Loads the OTP methods through the gateway and publishes the result to loadedState: either a
 * failure or the first and optional second option.
 */
package app.otp

import app.model.Sms
import app.model.WhatsApp

class OtpMethodsLoader(private val viewModel: MessageBase) {
    suspend fun run() {
        val methods = viewModel.otpMethodsUseCase.gateway.loadOtpMethods()
        // An empty list becomes a load failure. Otherwise each Sms or WhatsApp method is wrapped,
        // and any other type throws.
        viewModel.loadedState.value = if (methods.isEmpty()) {
            OtpMethodsLoadFailed(Throwable("missing otp methods"))
        } else {
            val options = methods.map { method ->
                when (method) {
                    is Sms -> SmsOtpMethod(method)
                    is WhatsApp -> WhatsAppOtpMethod(method)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // The first option is required and the second is optional. For example, [Sms] gives
            // (sms option, null), and any methods beyond two are dropped.
            OtpMethodsLoaded(options.getOrNull(0)!!, options.getOrNull(1))
        }
    }
}
