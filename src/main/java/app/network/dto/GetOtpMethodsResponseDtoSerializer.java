/*
 * Converts the one-element OTP methods response between an encoder or decoder and
 * GetOtpMethodsResponseDto. The list serializer is not created here but taken from
 * GetOtpMethodsResponseDto.childSerializers[0], so childSerializers, deserialize and serialize all
 * share that one instance. Decoding records whether the element arrived in a mask, which the DTO's
 * constructor receives along with the list.
 */
package app.network.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import tp.AbstractUntypedDecoder;

public final class GetOtpMethodsResponseDtoSerializer implements GeneratedSerializer {
    public static final GetOtpMethodsResponseDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        GetOtpMethodsResponseDtoSerializer getOtpMethodsResponseDtoSerializer = new GetOtpMethodsResponseDtoSerializer();
        INSTANCE = getOtpMethodsResponseDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.GetOtpMethodsResponseDto", getOtpMethodsResponseDtoSerializer, 1);
        // The single element, otpMethods, is index 0 and is required, so a payload without it
        // leaves bit 0 of the mask clear.
        pluginGeneratedSerialDescriptor.addElement("otpMethods", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Builds a new one-entry array on each call, but its entry is the same serializer object
        // held on the DTO.
        return new KSerializer[]{GetOtpMethodsResponseDto.childSerializers[0]};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Index 0 of this array must be the serializer for otpMethods, because both decoding and
        // encoding use it.
        KSerializer[] kSerializerArr = GetOtpMethodsResponseDto.childSerializers;
        beginStructure.decodeSequentially();
        boolean reading = true;
        List otpMethods = null;
        int seen = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // decodeSerializableElement is the non-nullable form, so the value is decoded
                // straight through the list serializer. A repeated key is decoded again with the
                // earlier list supplied as the previous value.
                otpMethods = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], otpMethods);
                seen |= 1;
            } else {
                // Any index other than 0 or -1 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // seen is 1 when the list was read and 0 otherwise. The constructor receives it together
        // with the list, which is still null in the second case.
        return new GetOtpMethodsResponseDto(seen, otpMethods);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        GetOtpMethodsResponseDto getOtpMethodsResponseDto = (GetOtpMethodsResponseDto) value;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(getOtpMethodsResponseDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = GetOtpMethodsResponseDto.childSerializers;
        // The list is always written, using the same serializer that decoding used.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], getOtpMethodsResponseDto.otpMethods);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
