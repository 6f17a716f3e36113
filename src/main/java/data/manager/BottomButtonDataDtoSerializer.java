/*
 * Converts BottomButtonDataDto to and from a two-element structure, with element 0 enabled and
 * element 1 text. The static block builds the one instance and its descriptor. serialize and
 * deserialize both use that descriptor and the text serializer stored in
 * BottomButtonDataDto.$childSerializers, so the element order there, here and in the descriptor
 * must stay aligned.
 */
package data.manager;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BottomButtonDataDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final BottomButtonDataDtoSerializer INSTANCE;
    public static final ew.i1_2 descriptor;

    static {
        BottomButtonDataDtoSerializer bottomButtonDataDtoSerializer = new BottomButtonDataDtoSerializer();
        INSTANCE = bottomButtonDataDtoSerializer;
        // The serial name differs from this class's package. 2 is the element count and must match
        // the names added below, whose order fixes indices 0 and 1.
        ew.i1_2 pluginGeneratedSerialDescriptor = new ew.i1_2("com.seltavan.data.manager.BottomButtonDataDto", bottomButtonDataDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.b("enabled", false);
        pluginGeneratedSerialDescriptor.b("text", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{kotlinx.serialization.internal.BooleanSerializer.INSTANCE, nu.f0_2.U(BottomButtonDataDto.$childSerializers[1])};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BottomButtonDataDto dto = (BottomButtonDataDto) value;
        tp.d_2.s0(encoder, "encoder");
        tp.d_2.s0(dto, "value");
        ew.i1_2 pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        composite.encodeBooleanElement(pluginGeneratedSerialDescriptor, 0, dto.enabled);
        // text goes through the nullable path, so a null map is written as null instead of
        // failing.
        composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, BottomButtonDataDto.$childSerializers[1], dto.text);
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        tp.d_2.s0(decoder, "decoder");
        ew.i1_2 pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = BottomButtonDataDto.$childSerializers;
        composite.decodeSequentially();
        boolean enabled = false;
        int seen = 0;
        Map map = null;
        boolean reading = true;
        while (reading) {
            // -1 signals that the structure has no more elements; any index other than 0, 1 or -1
            // throws UnknownFieldException.
            int decodeElementIndex = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
                    }
                    map = (Map) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], map);
                    // Each element read sets its own bit, enabled 1 and text 2, so a full read
                    // gives 3, the mask the constructor demands.
                    seen |= 2;
                } else {
                    enabled = composite.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
        // Missing elements keep their starting values, false and null, but the constructor still
        // rejects them through the seen bits.
        return new BottomButtonDataDto(seen, enabled, map);
    }
}
