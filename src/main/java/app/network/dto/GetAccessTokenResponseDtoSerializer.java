/*
 * Converts GetAccessTokenResponseDto to and from a kotlinx.serialization structure holding one
 * string element, accessToken, at index 0. The static block creates the shared instance and a
 * one-element descriptor. deserialize loops over the element indices the decoder reports, keeps
 * the last accessToken read along with a one-bit mask, and passes both to the DTO constructor.
 * serialize writes the same single element back.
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
import kotlinx.serialization.internal.StringSerializer;
import tp.AbstractUntypedDecoder;

public final class GetAccessTokenResponseDtoSerializer implements GeneratedSerializer {
    public static final GetAccessTokenResponseDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The result is discarded, so the loop below does all the reading.
        compositeDecoder.decodeSequentially();
        boolean reading = true;
        // one bit per element that has been read
        int seenMask = 0;
        String accessToken = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // The value -1 signals that the structure has been read to its end.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                accessToken = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else {
                // Only index 0 is valid for this one-element descriptor, so any other index fails
                // here.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask is 1 when accessToken was read and 0 otherwise, and the constructor receives it
        // alongside the value.
        return new GetAccessTokenResponseDto(seenMask, accessToken);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        GetAccessTokenResponseDto value = (GetAccessTokenResponseDto) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.accessToken);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        GetAccessTokenResponseDtoSerializer getAccessTokenResponseDtoSerializer = new GetAccessTokenResponseDtoSerializer();
        INSTANCE = getAccessTokenResponseDtoSerializer;
        // The element count 1 matches the single addElement call, and false marks accessToken as
        // not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.GetAccessTokenResponseDto", getAccessTokenResponseDtoSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("accessToken", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
