package otpmethodselection

import app.model.Sms
import app.model.WhatsApp

/** A button of the edit-phone screen that sends the code by one OTP method (app.phone.PhoneVisibleButtonsState shows one or two). */
sealed class OtpButton

data class SmsButton(val method: Sms) : OtpButton()

data class WhatsAppButton(val method: WhatsApp) : OtpButton()
