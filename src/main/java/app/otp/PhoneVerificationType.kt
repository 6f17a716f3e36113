package app.otp

import kotlinx.serialization.Serializable

/** The channel chosen for the phone-change verification code (navigation argument): the OTP method's id and its resend cooldown. */
@Serializable
sealed class PhoneVerificationType {
    abstract val methodId: Long
    abstract val cooldownSeconds: Long
}

@Serializable
data class SmsVerificationType(override val methodId: Long, override val cooldownSeconds: Long) : PhoneVerificationType()

@Serializable
data class WhatsAppVerificationType(override val methodId: Long, override val cooldownSeconds: Long) : PhoneVerificationType()
