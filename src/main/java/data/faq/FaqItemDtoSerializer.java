/*
 * Reads and writes FaqItemDto as a three-element structure: id as a long, then title and
 * description as strings. The descriptor built in the static block fixes the element indices 0, 1
 * and 2, and deserialize, serialize and childSerializers all rely on that order. Decoding records
 * each element it sees in a bitmask that the FaqItemDto constructor checks, so a missing field
 * fails only after the structure has ended, not while it is being read.
 */
package data.faq;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FaqItemDtoSerializer implements GeneratedSerializer {
    public static final FaqItemDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor needs this serializer, so the instance is created first.
        FaqItemDtoSerializer faqItemDtoSerializer = new FaqItemDtoSerializer();
        INSTANCE = faqItemDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.faq.FaqItemDto", faqItemDtoSerializer, 3);
        // The order of these calls fixes the element indices, and false marks each element as not
        // optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order matches the descriptor: a long for index 0 and strings for indices 1 and 2.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = FaqItemDtoSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The sequential-decoding hint is queried, but the indexed loop below is always used.
        beginStructure.decodeSequentially();
        // These defaults stand until the matching element is read; the bitmask, not these values,
        // tells whether a field arrived.
        long id = 0;
        boolean reading = true;
        int seenFields = 0;
        String title = null;
        String description = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure marker.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                id = beginStructure.decodeLongElement(serialDescriptor, 0);
                seenFields |= 1;
            } else if (decodeElementIndex == 1) {
                title = beginStructure.decodeStringElement(serialDescriptor, 1);
                seenFields |= 2;
            } else if (decodeElementIndex == 2) {
                description = beginStructure.decodeStringElement(serialDescriptor, 2);
                seenFields |= 4;
            } else {
                // An index past 2 has no matching element, so decoding stops with an error.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // For input with only id and title, seenFields is 1 | 2 = 3, and the constructor reports
        // description as missing.
        return new FaqItemDto(seenFields, id, title, description);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FaqItemDto faqItemDto = (FaqItemDto) value;
        PluginGeneratedSerialDescriptor serialDescriptor = FaqItemDtoSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // All three elements are written every time, in index order.
        beginStructure.encodeLongElement(serialDescriptor, 0, faqItemDto.id);
        beginStructure.encodeStringElement(serialDescriptor, 1, faqItemDto.title);
        beginStructure.encodeStringElement(serialDescriptor, 2, faqItemDto.description);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // FaqItemDto has no type parameters, so the array is empty.
        return EmptyTypeParametersSerializers.EMPTY;
    }
}
