package app.otp

import kotlinx.serialization.Serializable

/** The channel chosen for the phone-change verification code (navigation argument). */
@Serializable
sealed class PhoneVerificationType

@Serializable
data object SmsVerificationType : PhoneVerificationType()

@Serializable
data object WhatsAppVerificationType : PhoneVerificationType()
