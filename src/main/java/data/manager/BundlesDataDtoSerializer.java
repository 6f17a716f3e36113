/*
 * Maps BundlesDataDto onto a two-element structure in both directions, with enabled at index 0 and
 * heading at index 1. One instance and one descriptor are created in the static block. serialize
 * writes the elements in index order. deserialize loops over whatever indices the decoder reports,
 * collects the values into locals, and passes a bit mask of the ones seen to the BundlesDataDto
 * constructor.
 */
package data.manager;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BundlesDataDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final BundlesDataDtoSerializer INSTANCE;
    public static final ew.i1_2 descriptor;

    static {
        BundlesDataDtoSerializer bundlesDataDtoSerializer = new BundlesDataDtoSerializer();
        INSTANCE = bundlesDataDtoSerializer;
        // The third argument, 2, is the element count and must equal the number of names added
        // next; their order puts heading at index 1.
        ew.i1_2 pluginGeneratedSerialDescriptor = new ew.i1_2("com.seltavan.data.manager.BundlesDataDto", bundlesDataDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.b("enabled", false);
        pluginGeneratedSerialDescriptor.b("heading", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{kotlinx.serialization.internal.BooleanSerializer.INSTANCE, nu.f0_2.U(BundlesDataDto.$childSerializers[1])};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BundlesDataDto dto = (BundlesDataDto) value;
        tp.d_2.s0(encoder, "encoder");
        tp.d_2.s0(dto, "value");
        ew.i1_2 pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        composite.encodeBooleanElement(pluginGeneratedSerialDescriptor, 0, dto.enabled);
        // heading uses the nullable element call, so a null map encodes as null.
        composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, BundlesDataDto.$childSerializers[1], dto.heading);
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        tp.d_2.s0(decoder, "decoder");
        ew.i1_2 pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = BundlesDataDto.$childSerializers;
        composite.decodeSequentially();
        boolean enabled = false;
        int seen = 0;
        Map map = null;
        boolean reading = true;
        while (reading) {
            // A result of -1 ends the loop; 0 and 1 are the known elements, and anything else
            // raises UnknownFieldException.
            int decodeElementIndex = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
                    }
                    map = (Map) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], map);
                    // Bits 1 and 2 record enabled and heading; only their sum, 3, passes the
                    // constructor check.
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
        // If the input lacked heading, map is still null and seen is 1, so the constructor rejects
        // it instead of building a half-filled value.
        return new BundlesDataDto(seen, enabled, map);
    }
}
