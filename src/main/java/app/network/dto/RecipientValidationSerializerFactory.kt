/*
 * Builds the kotlinx.serialization polymorphic serializer that encodes and decodes the five listed
 * RecipientValidationInputType subclasses under one base type.
 */
package app.network.dto

import com.seltavan.data.network.model.ContactRecipientInputType
import com.seltavan.data.network.model.GroupRecipientInputType
import com.seltavan.data.network.model.NoRecipientInputType
import com.seltavan.data.network.model.RecipientValidationInputType
import com.seltavan.data.network.model.RegexValidationInput
import com.seltavan.data.network.model.SingleRecipientInputType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

internal object RecipientValidationSerializerFactory {

    fun create(): SealedClassSerializer<RecipientValidationInputType> {
        val baseClass = RecipientValidationInputType::class
        // This array is paired by index with subserializers: the serializer at position i handles
        // the class at position i. Reordering one array without the other changes which serializer
        // a subclass gets.
        val subclasses = arrayOf(
            NoRecipientInputType::class,
            SingleRecipientInputType::class,
            GroupRecipientInputType::class,
            ContactRecipientInputType::class,
            RegexValidationInput::class
        )
        val subserializers = arrayOf<KSerializer<out RecipientValidationInputType>>(
            RecipientValidationInputTypeEmailSerializer.instance,
            RecipientValidationMsisdnSerializer.instance,
            RecipientValidationNoneSerializer.instance,
            RecipientValidationPhoneSerializer.instance,
            RecipientValidationRegexSerializer.INSTANCE
        )
        // SealedClassSerializer rejects class and serializer arrays of unequal length. The string
        // is the serial name of the base type, and the empty array gives it no class annotations.
        return SealedClassSerializer(
            "com.seltavan.data.network.model.RecipientValidationInputType",
            baseClass,
            subclasses,
            subserializers,
            emptyArray()
        )
    }
}
