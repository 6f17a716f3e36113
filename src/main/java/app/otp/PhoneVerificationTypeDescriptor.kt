/*
 * Builds the polymorphic serializer for PhoneVerificationType under a fixed serial name, covering
 * its SMS and WhatsApp subclasses.
 */
package app.otp

import kotlinx.serialization.SealedClassSerializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object PhoneVerificationTypeDescriptor {
    operator fun invoke(): Any {
        // The subclass and serializer arrays are paired by position, so their order must match.
        return SealedClassSerializer(
            "com.seltavan.shop.ui.dashboard.profile.editpersonalinformation.phone.otpmethodselection.PhoneVerificationType",
            PhoneVerificationType::class,
            arrayOf(SmsVerificationType::class, WhatsAppVerificationType::class),
            arrayOf(SmsVerificationType.serializer(), WhatsAppVerificationType.serializer())
        )
    }
}
