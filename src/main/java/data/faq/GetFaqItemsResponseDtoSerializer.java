/*
 * Reads and writes GetFaqItemsResponseDto as a one-element structure. Its only element, faqs, is a
 * list handled by the list serializer stored in GetFaqItemsResponseDto.childSerializers. Both
 * directions share that serializer and the static descriptor, so a change to either one affects
 * encoding and decoding alike. Decoding tracks the element in a bitmask passed to the constructor,
 * which rejects a response that has no faqs.
 */
package data.faq;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GetFaqItemsResponseDtoSerializer implements GeneratedSerializer {
    public static final GetFaqItemsResponseDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        GetFaqItemsResponseDtoSerializer getFaqItemsResponseDtoSerializer = new GetFaqItemsResponseDtoSerializer();
        INSTANCE = getFaqItemsResponseDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.faq.GetFaqItemsResponseDto", getFaqItemsResponseDtoSerializer, 1);
        // Index 0 is the only element, and it is required.
        pluginGeneratedSerialDescriptor.addElement("faqs", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Each call returns a new array, but it holds the same shared list serializer.
        return new KSerializer[]{GetFaqItemsResponseDto.childSerializers[0]};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = GetFaqItemsResponseDtoSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] childSerializers = GetFaqItemsResponseDto.childSerializers;
        // The sequential-decoding hint is queried, but the indexed loop below is always used.
        beginStructure.decodeSequentially();
        boolean reading = true;
        int seenFields = 0;
        // The list starts as null and is passed back to the decoder as the previous value, so a
        // repeated faqs key hands the earlier list to the next decode.
        List list = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                // -1 marks the end of the structure.
                reading = false;
            } else if (decodeElementIndex == 0) {
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], list);
                seenFields |= 1;
            } else {
                // Only index 0 exists, so any other index is an unknown field.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // seenFields is 1 if faqs appeared at least once and 0 otherwise, and 0 makes the
        // constructor throw.
        return new GetFaqItemsResponseDto(seenFields, list);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        GetFaqItemsResponseDto getFaqItemsResponseDto = (GetFaqItemsResponseDto) value;
        PluginGeneratedSerialDescriptor serialDescriptor = GetFaqItemsResponseDtoSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The list is written through the same serializer that decoding uses, so written and read
        // forms match.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, GetFaqItemsResponseDto.childSerializers[0], getFaqItemsResponseDto.faqs);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return EmptyTypeParametersSerializers.EMPTY;
    }
}
