package app.auth.otp

/** The channel the phone change's code step says the code was sent by (PhoneVerifyViewModel.channel). */
enum class VerifyPhoneStep { Sms, WhatsApp }
