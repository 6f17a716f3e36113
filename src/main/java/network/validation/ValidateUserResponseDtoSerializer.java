/*
 * Serializer for ValidateUserResponseDto with four elements: a plain string, then three nullable
 * values handled by the Boolean, CustomerInfoDto and RecipientExtraInfoDto serializers. It uses
 * the same index loop as CustomerInfoDtoSerializer, recording one presence bit per element. Nested
 * objects go to their own serializer instances, so customer info is encoded and decoded through
 * CustomerInfoDtoSerializer.
 */
package network.validation;

import nu.AppContextProvider;

import app.network.dto.RecipientExtraInfoDto;
import app.network.dto.RecipientExtraInfoDtoSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class ValidateUserResponseDtoSerializer implements GeneratedSerializer {
    public static final ValidateUserResponseDtoSerializer INSTANCE = new ValidateUserResponseDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The order of elements here sets indices 0 to 3, which the switch and serialize both use.
        // All four elements are required.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.validation.ValidateUserResponseDto", INSTANCE, 4);
        desc.addElement("recipientIdentifier", false);
        desc.addElement("freeTokens", false);
        desc.addElement("customerInfo", false);
        desc.addElement("recipientExtraInfo", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only the first element has no nullable wrapper, matching the string-element calls used
        // for it in deserialize and serialize.
        return new KSerializer[]{
            StringSerializer.INSTANCE,
            AppContextProvider.nullable(BooleanSerializer.INSTANCE),
            AppContextProvider.nullable(CustomerInfoDtoSerializer.INSTANCE),
            AppContextProvider.nullable(RecipientExtraInfoDtoSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        String recipientIdentifier = null;
        Boolean freeTokens = null;
        CustomerInfoDto customerInfo = null;
        RecipientExtraInfoDto recipientExtraInfo = null;
        int bitMask0 = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // decodeStringElement returns a string rather than a nullable value, so
                    // recipientIdentifier is set whenever index 0 appears.
                    recipientIdentifier = composite.decodeStringElement(desc, 0);
                    bitMask0 |= 1;
                    continue;
                case 1:
                    freeTokens = (Boolean) composite.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, freeTokens);
                    bitMask0 |= 2;
                    continue;
                case 2:
                    // The nested object is decoded by CustomerInfoDtoSerializer, whose own mask
                    // check can throw from inside this loop.
                    customerInfo = (CustomerInfoDto) composite.decodeNullableSerializableElement(desc, 2, CustomerInfoDtoSerializer.INSTANCE, customerInfo);
                    bitMask0 |= 4;
                    continue;
                case 3:
                    recipientExtraInfo = (RecipientExtraInfoDto) composite.decodeNullableSerializableElement(desc, 3, RecipientExtraInfoDtoSerializer.INSTANCE, recipientExtraInfo);
                    bitMask0 |= 8;
                    continue;
                default:
                    // Any index above 3 maps to no field, so decoding fails.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // Example: all four elements give mask 15. Without freeTokens the mask is 13, and the
        // constructor throws.
        return new ValidateUserResponseDto(bitMask0, recipientIdentifier, freeTokens, customerInfo, recipientExtraInfo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ValidateUserResponseDto dto = (ValidateUserResponseDto) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Written as a plain string element, unlike the three nullable elements that follow.
        composite.encodeStringElement(desc, 0, dto.recipientIdentifier);
        composite.encodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, dto.freeTokens);
        composite.encodeNullableSerializableElement(desc, 2, CustomerInfoDtoSerializer.INSTANCE, dto.customerInfo);
        composite.encodeNullableSerializableElement(desc, 3, RecipientExtraInfoDtoSerializer.INSTANCE, dto.recipientExtraInfo);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The DTO has no type parameters, so this returns an empty array.
        return EmptyTypeParametersSerializers.EMPTY_SERIALIZER_ARRAY;
    }
}
