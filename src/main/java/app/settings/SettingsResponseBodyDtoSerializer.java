/*
 * Converts SettingsResponseBodyDto to and from kotlinx.serialization structures. A static
 * descriptor declares two required string elements, name at index 0 and value at index 1, and
 * serialize and deserialize both use those indices. deserialize records in a bitmask which
 * elements it saw and leaves the check for missing fields to the DTO constructor. INSTANCE is
 * declared before the static block because the descriptor takes it as its serializer.
 */
package app.settings;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import tp.AbstractUntypedDecoder;

public final class SettingsResponseBodyDtoSerializer implements GeneratedSerializer {

    public static final SettingsResponseBodyDtoSerializer INSTANCE = new SettingsResponseBodyDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.settings.SettingsResponseBodyDto", INSTANCE, 2);

        // The false flag marks each element as not optional, so both must appear in the input.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;

        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);

        // The return value is ignored, so decoding always goes through the index loop below,
        // whatever order the elements arrive in.
        beginStructure.decodeSequentially();
        boolean decodeElementIndex = true;
        int i = 0;
        String str = null;
        String str2 = null;

        while (decodeElementIndex) {

            int index = beginStructure.decodeElementIndex(serialDescriptor);

            // -1 is CompositeDecoder.DECODE_DONE, which signals that there are no more elements.
            if (index == -1) {
                decodeElementIndex = false;
            } else if (index != 0) {

                if (index != 1) {
                    // Any index beyond the two declared elements is rejected here.
                    throw new UnknownFieldException(index);
                }

                str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                // A repeated element overwrites the earlier string, and because the bit is already
                // set the mask does not change.
                i |= 2;
            } else {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            }

        }
        beginStructure.endStructure(serialDescriptor);

        // For example, input with both keys gives mask 3 and a built DTO, while input with only
        // name gives mask 1 and the constructor throws.
        return new SettingsResponseBodyDto(i, str, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SettingsResponseBodyDto settingsResponseBodyDto = (SettingsResponseBodyDto) obj;

        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(settingsResponseBodyDto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;

        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);

        // Elements are written in descriptor order, name then value.
        structure.encodeStringElement(serialDescriptor, 0, settingsResponseBodyDto.name);
        structure.encodeStringElement(serialDescriptor, 1, settingsResponseBodyDto.value);
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The DTO is not generic, so there are no type-parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

}
