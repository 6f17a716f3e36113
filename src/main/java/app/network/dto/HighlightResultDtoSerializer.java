/*
 * Reads and writes HighlightResultDto as a structure with one required element, name, whose value
 * is a ValueDto handled by ValueDtoSerializer. Writing nests the ValueDto at index 0. Reading
 * loops over element indices until the end marker, keeps the last decoded ValueDto, records its
 * arrival in bit 0 of a mask, and passes mask and value to the HighlightResultDto constructor.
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

public final class HighlightResultDtoSerializer implements GeneratedSerializer {
    public static final HighlightResultDtoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        HighlightResultDtoSerializer highlightResultDtoSerializer = new HighlightResultDtoSerializer();
        instance = highlightResultDtoSerializer;
        // Built once instance exists, so the descriptor refers to this serializer; it declares one
        // element.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.HighlightResultDto", highlightResultDtoSerializer, 1);
        // The element is keyed name and is required.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final void serialize(Encoder encoder, Object obj) {
        HighlightResultDto highlightResultDto = (HighlightResultDto) obj;
        tp.d_2.s0(encoder, "encoder");
        tp.d_2.s0(highlightResultDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The contents of name are encoded by ValueDtoSerializer, not as a plain string.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, ValueDtoSerializer.INSTANCE, highlightResultDto.name);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        ValueDto valueDto;
        tp.d_2.s0(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean hasMore = true;
        // Null until name is read; with no name key, seen stays 0 and this null is passed on.
        ValueDto valueDto2 = null;
        int seen = 0;
        while (true) {
            if (!hasMore) {
                break;
            }
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 from the decoder ends reading; indices other than 0 throw UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The earlier ValueDto is passed as previousValue; it is null on the first read
                // and a repeated key replaces it.
                valueDto = (ValueDto) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, ValueDtoSerializer.INSTANCE, valueDto2);
                seen |= 1;
                valueDto2 = valueDto;
            } else {
                hasMore = false;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Mask and decoded value go straight to the HighlightResultDto constructor.
        return new HighlightResultDto(seen, valueDto2);
    }

    @Override 
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override 
    public final KSerializer[] childSerializers() {
        // One child serializer, for the ValueDto at index 0.
        return new KSerializer[]{ValueDtoSerializer.INSTANCE};
    }
}
