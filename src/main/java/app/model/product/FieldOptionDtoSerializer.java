/*
 * Reads and writes FieldOptionDto as a two-element structure, with label at index 0 and value at
 * index 1, both plain strings. The static block builds the descriptor once, and deserialize,
 * serialize and childSerializers all rely on those same indices. The bits gathered while decoding
 * go to the FieldOptionDto constructor, which enforces that both elements were present.
 */
package app.model.product;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import tp.AbstractUntypedDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FieldOptionDtoSerializer implements GeneratedSerializer {
    public static final FieldOptionDtoSerializer INSTANCE = new FieldOptionDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor fieldOptionDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.product.FieldOptionDto", INSTANCE, 2);
        // false marks the element as not optional in the descriptor.
        fieldOptionDescriptor.addElement("label", false);
        fieldOptionDescriptor.addElement("value", false);
        descriptor = fieldOptionDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // Index order matches the descriptor, and both slots share the one StringSerializer
        // instance.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The value returned here is not used, so elements are always read through the index loop
        // below, in whatever order the input gives them.
        composite.decodeSequentially();
        String label = null;
        boolean decoding = true;
        String value = null;
        int seen = 0;
        while (decoding) {
            int index = composite.decodeElementIndex(desc);
            // -1 means no elements remain. A repeated key overwrites the earlier value and sets
            // the same bit again.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                label = composite.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index != 1) {
                // Any index other than 0, 1 or the end marker aborts the whole decode.
                throw new UnknownFieldException(index);
            } else {
                value = composite.decodeStringElement(desc, 1);
                seen |= 2;
            }
        }
        // The structure is closed first, and presence is checked afterwards, inside the
        // FieldOptionDto constructor.
        composite.endStructure(desc);
        return new FieldOptionDto(seen, label, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs before the argument checks, so an object of another type fails with
        // ClassCastException first.
        FieldOptionDto fieldOptionDto = (FieldOptionDto) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(fieldOptionDto, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, fieldOptionDto.label);
        composite.encodeStringElement(desc, 1, fieldOptionDto.value);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
