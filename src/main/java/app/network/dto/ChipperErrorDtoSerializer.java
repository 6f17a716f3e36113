/*
 * Converts ChipperErrorDto to and from any kotlinx.serialization format through a one-element
 * descriptor whose only field, message, is a required string. Encoding opens a structure, writes
 * message at index 0 and closes it. Decoding loops over element indices until the decoder reports
 * the end, records which fields arrived in a bitmask, and hands that mask to the DTO constructor,
 * which enforces presence.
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

public final class ChipperErrorDtoSerializer implements GeneratedSerializer {
    public static final ChipperErrorDtoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ChipperErrorDtoSerializer chipperErrorDtoSerializer = new ChipperErrorDtoSerializer();
        instance = chipperErrorDtoSerializer;
        // The descriptor is built after instance is assigned so it can refer to this serializer;
        // the count 1 must match the elements added below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.ChipperErrorDto", chipperErrorDtoSerializer, 1);
        // false marks message as not optional, so index 0 is a required element.
        pluginGeneratedSerialDescriptor.addElement("message", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final void serialize(Encoder encoder, Object obj) {
        ChipperErrorDto chipperErrorDto = (ChipperErrorDto) obj;
        tp.d_2.s0(encoder, "encoder");
        tp.d_2.s0(chipperErrorDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, chipperErrorDto.message);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        tp.d_2.s0(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean hasMore = true;
        Object obj = null;
        // seen gains bit 0 when message is read; an input without message leaves it at 0 and obj
        // at null.
        int seen = 0;
        while (true) {
            if (!hasMore) {
                break;
            }
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is the library's end-of-structure signal; any other index outside the descriptor
            // throws UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // If message occurs twice, the later string overwrites the earlier one.
                obj = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seen |= 1;
            } else {
                hasMore = false;
            }
        }
        // Closes the structure opened above; the DTO is only built after the whole object has been
        // consumed.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new ChipperErrorDto(seen, (String) obj);
    }

    @Override 
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override 
    public final KSerializer[] childSerializers() {
        // Element serializers in index order: a single string serializer for message.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
}
