/*
 * Loads the active OTP delivery methods from the service and turns each into an Sms or WhatsApp
 * model. The raw list first goes through ls.r_2.V1 with the OtpMethodIsActive predicate.
 */
package app.repository

import api.OtpMethodsApi
import app.model.Sms
import app.model.TimeWindow
import app.model.WhatsApp
import app.ui.compose2.FilterPredicate

class OtpMethodsRepository(
    private val otpMethodsService: OtpMethodsApi
) {
    suspend fun getOtpMethos(): List<TimeWindow> {
        val otpMethods = otpMethodsService.getActiveOtpMethods().otpMethods
        return ls.r_2.V1(FilterPredicate.OtpMethodIsActive, otpMethods)
            .mapNotNull { otpMethodDto ->
                val isSmsTextMessage: Boolean = otpMethodDto.smsChannel == "SMS"
                val cooldownSeconds = otpMethodDto.cooldownSeconds
                val id = otpMethodDto.id
                // Channels are compared exactly with "SMS" and "WHATSAPP". Any other value,
                // including a different letter case, maps to null, and mapNotNull drops it from
                // the result.
                when {
                    isSmsTextMessage -> {
                        Sms(id, cooldownSeconds)
                    }
                    otpMethodDto.smsChannel == "WHATSAPP" -> {
                        WhatsApp(id, cooldownSeconds)
                    }
                    else -> {
                        null
                    }
                }
            }
    }
}
