/*
 * Builds a kotlinx.serialization sealed-class serializer for FormFieldBase under a fixed serial
 * name, with MenuItem2 as the only registered subclass.
 */
package app.checkout6

import kotlinx.serialization.SealedClassSerializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
internal object InputFieldTypeDescriptorFactory {
    /**
     * Each call constructs a new serializer instance.
     */
    operator fun invoke(): SealedClassSerializer<FormFieldBase> =
        SealedClassSerializer(
            "com.seltavan.shop.ui.dashboard.shop.product.onepagecheckout.holder.InputFieldTypeData",
            FormFieldBase::class,
            arrayOf(
                MenuItem2::class
            ),
            arrayOf(
                MenuItem2.Companion.serializer() as kotlinx.serialization.KSerializer<MenuItem2>,
            ),
        )
}
