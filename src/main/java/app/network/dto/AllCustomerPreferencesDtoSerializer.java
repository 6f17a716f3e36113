/*
 * Converts AllCustomerPreferencesDto to and from kotlinx.serialization formats as a structure with
 * the single required element customerPreferences. A static block builds the singleton and its
 * descriptor once. deserialize reads element indices until the decoder reports the end, then hands
 * the value and a presence mask to the DTO constructor; serialize writes the one element back.
 * Element 0 is coded with AllCustomerPreferencesDto.childSerializers[0] in deserialize, serialize
 * and childSerializers, so all three agree on the list serializer.
 */
package app.network.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import tp.AbstractUntypedDecoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AllCustomerPreferencesDtoSerializer implements GeneratedSerializer {
    public static final AllCustomerPreferencesDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AllCustomerPreferencesDtoSerializer allCustomerPreferencesDtoSerializer = new AllCustomerPreferencesDtoSerializer();
        INSTANCE = allCustomerPreferencesDtoSerializer;
        // The descriptor takes the serializer instance, so INSTANCE is created first; the element
        // count 1 must match the addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.AllCustomerPreferencesDto", allCustomerPreferencesDtoSerializer, 1);
        // false registers the element as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("customerPreferences", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{AllCustomerPreferencesDto.childSerializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List decoded;
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] elementSerializers = AllCustomerPreferencesDto.childSerializers;
        compositeDecoder.decodeSequentially();
        boolean reading = true;
        int seenFields = 0;
        List customerPreferences = null;
        while (reading) {
            // -1 is the decoder's end-of-structure signal; any other index must be 0, or an
            // UnknownFieldException is thrown.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
                // On the end signal, decoded takes the current list, so the shared assignment
                // below leaves customerPreferences unchanged.
                decoded = customerPreferences;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The current list is passed as the previous value; the presence mask is set to 1
                // rather than OR-ed, since only bit 0 exists.
                decoded = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, elementSerializers[0], customerPreferences);
                seenFields = 1;
            }
            customerPreferences = decoded;
        }
        // endStructure must follow the loop before the DTO is built; if the element never
        // appeared, seenFields stays 0 and the list stays null.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new AllCustomerPreferencesDto(seenFields, customerPreferences);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyTypeParametersSerializers.EMPTY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AllCustomerPreferencesDto allCustomerPreferencesDto = (AllCustomerPreferencesDto) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(allCustomerPreferencesDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, AllCustomerPreferencesDto.childSerializers[0], allCustomerPreferencesDto.customerPreferences);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
