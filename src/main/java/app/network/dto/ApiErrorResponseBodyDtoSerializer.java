/*
 * Converts a two-field error body between an encoder or decoder and ApiErrorResponseBodyDto, using
 * one descriptor built once in the static block. Deserialization reads element indexes in whatever
 * order the decoder yields them, records each field in a bit mask and passes the values and the
 * mask to the DTO's constructor. Serialization writes both fields back in index order. Both
 * elements are nullable strings but are declared not optional.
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
import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

public final class ApiErrorResponseBodyDtoSerializer implements GeneratedSerializer {
    public static final ApiErrorResponseBodyDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ApiErrorResponseBodyDtoSerializer apiErrorResponseBodyDtoSerializer = new ApiErrorResponseBodyDtoSerializer();
        INSTANCE = apiErrorResponseBodyDtoSerializer;
        // The order of the addElement calls fixes the indexes: errorMessage is 0 and errorCode is
        // 1. The decode branches and encode calls below rely on that order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.ApiErrorResponseBodyDto", apiErrorResponseBodyDtoSerializer, 2);
        // false marks the element as not optional, so a payload must name it even though its value
        // may be null.
        pluginGeneratedSerialDescriptor.addElement("errorMessage", false);
        pluginGeneratedSerialDescriptor.addElement("errorCode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each entry is the string serializer passed through AppContextProvider.getNullable, one
        // entry per element in index order.
        return new KSerializer[]{AppContextProvider.getNullable(stringSerializer), AppContextProvider.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        int index;
        boolean reading = true;
        int seen = 0;
        String errorMessage = null;
        String errorCode = null;
        while (reading) {
            // The decoder yields element indexes until -1 ends the loop. Indexes may come in any
            // order or repeat, and a repeat is decoded again with the earlier value supplied as
            // the previous value.
            index = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                errorMessage = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, errorMessage);
                // Bit 0 (value 1) records errorMessage and bit 1 (value 2) records errorCode, so a
                // body with both keys ends with seen = 3.
                seen |= 1;
            } else if (index != 1) {
                // Any index beyond the two registered elements aborts decoding instead of being
                // skipped.
                throw new UnknownFieldException(index);
            } else {
                errorCode = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, errorCode);
                seen |= 2;
            }
        }
        // The structure is closed before construction. seen then goes to the constructor together
        // with both values, null ones included.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new ApiErrorResponseBodyDto(seen, errorMessage, errorCode);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        ApiErrorResponseBodyDto apiErrorResponseBodyDto = (ApiErrorResponseBodyDto) value;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(apiErrorResponseBodyDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both fields are written unconditionally, so a null value is encoded as an explicit null
        // rather than being left out.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, stringSerializer, apiErrorResponseBodyDto.errorMessage);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, apiErrorResponseBodyDto.errorCode);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // The DTO has no type parameters, so the shared empty serializer array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
