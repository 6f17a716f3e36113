/*
 * Converts CustomerPreferenceDto to and from any kotlinx.serialization format as a structure of
 * two string elements, name at index 0 and value at index 1. The static block builds the single
 * instance and the descriptor, and the descriptor's element order fixes those indices. deserialize
 * reads elements in whatever order the decoder reports them, records each in a bit mask and leaves
 * the check that both arrived to the DTO constructor. serialize writes them back in index order.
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
import tp.AbstractUntypedDecoder;

public final class CustomerPreferenceDtoSerializer implements GeneratedSerializer {
    public static final CustomerPreferenceDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The order matches the descriptor indices, with one string serializer per element.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Its boolean result is not used, so decoding always goes through the index loop below.
        compositeDecoder.decodeSequentially();
        boolean reading = true;
        // one bit per element that has been read
        int seenMask = 0;
        String name = null;
        String value = null;
        while (reading) {
            // Returns -1 once the structure has no more elements. A key seen twice just overwrites
            // the earlier value and sets the same bit again.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                value = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                // Any index other than -1, 0 or 1 ends decoding with this exception.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // With both elements read the mask is 1 | 2 = 3, and anything less keeps the constructor
        // from completing.
        return new CustomerPreferenceDto(seenMask, name, value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CustomerPreferenceDto value = (CustomerPreferenceDto) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.name);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.value);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        CustomerPreferenceDtoSerializer customerPreferenceDtoSerializer = new CustomerPreferenceDtoSerializer();
        INSTANCE = customerPreferenceDtoSerializer;
        // The last argument is the element count and must match the two addElement calls below.
        // Passing false marks each element as not optional, so both must be present in the input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.CustomerPreferenceDto", customerPreferenceDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
