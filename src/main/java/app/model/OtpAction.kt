package app.model

/**
 * The code a customer types for a pending payment (PaymentRepository.sendOtp / sendPin): the
 * update request names it by the field the payment takes it as.
 */
enum class OtpAction(private val field: String) {
    SendOtp("otp"),
    SendPin("pin");

    fun fieldName(): String = field
}
