/*
 * Converts ChipperErrorMessageDto to and from a structure with one required element, error, whose
 * value is itself a ChipperErrorDto handled by ChipperErrorDtoSerializer. Encoding nests the inner
 * object at index 0. Decoding reads indices until the end signal, tracks the seen field in a
 * bitmask, and passes mask and value to the ChipperErrorMessageDto constructor.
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

public final class ChipperErrorMessageDtoSerializer implements GeneratedSerializer {
    public static final ChipperErrorMessageDtoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ChipperErrorMessageDtoSerializer chipperErrorMessageDtoSerializer = new ChipperErrorMessageDtoSerializer();
        instance = chipperErrorMessageDtoSerializer;
        // Created after instance is set so the descriptor can reference this serializer; one
        // element is declared.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.ChipperErrorMessageDto", chipperErrorMessageDtoSerializer, 1);
        // The key is error, and the false flag makes it required.
        pluginGeneratedSerialDescriptor.addElement("error", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final void serialize(Encoder encoder, Object obj) {
        ChipperErrorMessageDto chipperErrorMessageDto = (ChipperErrorMessageDto) obj;
        tp.d_2.s0(encoder, "encoder");
        tp.d_2.s0(chipperErrorMessageDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The nested object is written by ChipperErrorDtoSerializer, so its own message field
        // appears inside the error element.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, ChipperErrorDtoSerializer.instance, chipperErrorMessageDto.error);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        ChipperErrorDto chipperErrorDto;
        tp.d_2.s0(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean hasMore = true;
        // Holds the last decoded inner object; starts null, so a missing error reaches the
        // constructor as null with seen at 0.
        ChipperErrorDto chipperErrorDto2 = null;
        int seen = 0;
        while (true) {
            if (!hasMore) {
                break;
            }
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 means the decoder has no more elements; any index other than 0 throws
            // UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The earlier value is handed in as previousValue; on the first read it is null,
                // and a repeated key replaces it.
                chipperErrorDto = (ChipperErrorDto) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, ChipperErrorDtoSerializer.instance, chipperErrorDto2);
                // Bit 0 records that error arrived.
                int updatedSeen = seen | 1;
                seen = updatedSeen;
                chipperErrorDto2 = chipperErrorDto;
            } else {
                hasMore = false;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask and the decoded inner object go to the ChipperErrorMessageDto constructor.
        return new ChipperErrorMessageDto(seen, chipperErrorDto2);
    }

    @Override 
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override 
    public final KSerializer[] childSerializers() {
        // One child serializer, at index 0, for the nested ChipperErrorDto.
        return new KSerializer[]{ChipperErrorDtoSerializer.instance};
    }
}
