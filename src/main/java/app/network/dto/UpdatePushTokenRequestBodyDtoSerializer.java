/*
 * Converts a body holding one push token string between an encoder or decoder and
 * UpdatePushTokenRequestBodyDto. The token is required and not nullable, so it is read and written
 * through the plain string element calls rather than a nullable serializer. Decoding records
 * whether the token arrived in a mask, which is passed to the DTO's constructor.
 */
package app.network.dto;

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
import kotlinx.serialization.internal.StringSerializer;
import tp.AbstractUntypedDecoder;

public final class UpdatePushTokenRequestBodyDtoSerializer implements GeneratedSerializer {
    public static final UpdatePushTokenRequestBodyDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UpdatePushTokenRequestBodyDtoSerializer updatePushTokenRequestBodyDtoSerializer = new UpdatePushTokenRequestBodyDtoSerializer();
        INSTANCE = updatePushTokenRequestBodyDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.UpdatePushTokenRequestBodyDto", updatePushTokenRequestBodyDtoSerializer, 1);
        // pushToken is element 0 and is marked not optional, so its absence leaves bit 0 of the
        // mask clear.
        pluginGeneratedSerialDescriptor.addElement("pushToken", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Uses the plain StringSerializer, not a nullable wrapper, because the token is
        // non-nullable.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean reading = true;
        String pushToken = null;
        int seen = 0;
        while (reading) {
            // Loops until the decoder returns -1. A repeated token key overwrites the earlier
            // value.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                // Any index other than 0 or -1 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // decodeStringElement returns the token directly, with no previous value involved,
                // and bit 0 (value 1) records that it was read.
                pushToken = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seen |= 1;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // seen is 1 if the token was read and 0 otherwise. In the second case pushToken is still
        // null when it reaches the constructor.
        return new UpdatePushTokenRequestBodyDto(seen, pushToken);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        UpdatePushTokenRequestBodyDto updatePushTokenRequestBodyDto = (UpdatePushTokenRequestBodyDto) value;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(updatePushTokenRequestBodyDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The token is always written, with no default check, because the element is required.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, updatePushTokenRequestBodyDto.pushToken);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty serializer array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
