/*
 * Reads and writes GetStaticContentResponseDto through kotlinx.serialization using a descriptor
 * with one required string element, content. serialize opens a structure, writes content at index
 * 0 and closes it. deserialize asks the decoder for element indices until it signals the end,
 * keeps the last content string read, sets bit 0 of a mask for it, and lets the DTO constructor
 * reject input where the bit is missing.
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

public final class GetStaticContentResponseDtoSerializer implements GeneratedSerializer {
    public static final GetStaticContentResponseDtoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        GetStaticContentResponseDtoSerializer getStaticContentResponseDtoSerializer = new GetStaticContentResponseDtoSerializer();
        instance = getStaticContentResponseDtoSerializer;
        // instance is assigned first so the descriptor can hold a reference to this serializer; 1
        // is the element count.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.GetStaticContentResponseDto", getStaticContentResponseDtoSerializer, 1);
        // Index 0 is named content and marked required by the false flag.
        pluginGeneratedSerialDescriptor.addElement("content", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final void serialize(Encoder encoder, Object obj) {
        GetStaticContentResponseDto getStaticContentResponseDto = (GetStaticContentResponseDto) obj;
        tp.d_2.s0(encoder, "encoder");
        tp.d_2.s0(getStaticContentResponseDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, getStaticContentResponseDto.content);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        tp.d_2.s0(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean hasMore = true;
        // Stays null, and seen stays 0, when the input has no content key, for example an empty
        // object.
        String str = null;
        int seen = 0;
        while (true) {
            if (!hasMore) {
                break;
            }
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // A result of -1 ends the loop; index 0 reads content and anything else throws
            // UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // If content occurs twice, the later string wins.
                str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seen |= 1;
            } else {
                hasMore = false;
            }
        }
        // Closes the structure before the DTO is built from the mask and value.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new GetStaticContentResponseDto(seen, str);
    }

    @Override 
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override 
    public final KSerializer[] childSerializers() {
        // A single string serializer, matching content at index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
}
