/*
 * Builds one shared serializer and its descriptor in the static block, then uses the list
 * serializer kept in CalraTorDto.$childSerializers for both writing and reading. serialize opens a
 * structure, writes the list and closes it. deserialize gathers the list, tracks whether it
 * arrived, and hands both to the CalraTorDto constructor.
 */
package data.manager;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Reads and writes CalraTorDto as an object with one element, countries, at index 0.
 */
public final class CalraTorDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final CalraTorDtoSerializer INSTANCE;
    public static final ew.i1_2 descriptor;

    static {
        CalraTorDtoSerializer calraTorDtoSerializer = new CalraTorDtoSerializer();
        INSTANCE = calraTorDtoSerializer;
        // The element count 1 must match the single name added on the next line.
        ew.i1_2 pluginGeneratedSerialDescriptor = new ew.i1_2("com.seltavan.data.manager.CalraTorDto", calraTorDtoSerializer, 1);
        pluginGeneratedSerialDescriptor.b("countries", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reuses the list serializer held by CalraTorDto, so reading and writing share one
        // instance.
        return new KSerializer[]{CalraTorDto.$childSerializers[0]};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CalraTorDto dto = (CalraTorDto) value;
        tp.d_2.s0(encoder, "encoder");
        tp.d_2.s0(dto, "value");
        ew.i1_2 pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // countries is written with encodeSerializableElement, the non-nullable path, while the
        // other serializers here use the nullable one for their maps.
        composite.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, CalraTorDto.$childSerializers[0], dto.countries);
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        tp.d_2.s0(decoder, "decoder");
        ew.i1_2 pluginGeneratedSerialDescriptor = descriptor;
        // The same descriptor is passed to beginStructure, to every element call and to
        // endStructure, so element indices are resolved against one layout.
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = CalraTorDto.$childSerializers;
        composite.decodeSequentially();
        List list = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            // -1 ends the loop, 0 is countries, and any other index throws UnknownFieldException.
            int decodeElementIndex = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
                }
                list = (List) composite.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], list);
                // Bit 0 marks countries as read. The CalraTorDto constructor throws unless this
                // bit is set.
                seen |= 1;
            } else {
                reading = false;
            }
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
        // If countries never appeared, list is null and seen is 0, so 0 & 1 fails the constructor
        // check and no CalraTorDto is built.
        return new CalraTorDto(seen, list);
    }
}
