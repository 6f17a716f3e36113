/*
 * Reads and writes CountryEntity as a five-element structure of four strings followed by one
 * boolean. The static block creates the singleton and a descriptor whose element order fixes
 * indices 0 to 4, used alike by childSerializers, deserialize and serialize. deserialize collects
 * fields in whatever order the format yields them, tracks each in a bitmask and passes that mask
 * to the entity constructor, which refuses incomplete input. serialize writes every field in index
 * order.
 */
package app.persistence.entity;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class CountryEntitySerializer implements GeneratedSerializer {
    public static final CountryEntitySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CountryEntitySerializer countryEntitySerializer = new CountryEntitySerializer();
        INSTANCE = countryEntitySerializer;
        // The 5 here must match the five addElement calls. The serial name is a fixed string,
        // independent of this Java class's package.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.persistence.entity.CountryEntity", countryEntitySerializer, 5);
        // Call order assigns the indices, so inserting a line here shifts every later index, and
        // the change must be mirrored in deserialize and serialize.
        pluginGeneratedSerialDescriptor.addElement("fakeId", false);
        pluginGeneratedSerialDescriptor.addElement("countryCode", false);
        pluginGeneratedSerialDescriptor.addElement("dialCode", false);
        pluginGeneratedSerialDescriptor.addElement("currencyCode", false);
        // Every element is added with false, so all five are required, the boolean included.
        pluginGeneratedSerialDescriptor.addElement("isDefault", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 4 is the only boolean, matching decodeBooleanElement at index 4 in deserialize.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        // Nulls stand for fields not yet read; the mask, not these values, decides completeness.
        String fakeId = null;
        String countryCode = null;
        String dialCode = null;
        String currencyCode = null;
        boolean isDefault = false;
        // One bit per decoded field
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            // Returns -1 when the structure has no more elements. A repeated index simply
            // overwrites the earlier value.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                fakeId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                countryCode = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                dialCode = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                currencyCode = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                seen |= 8;
            } else if (index == 4) {
                isDefault = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 4);
                // 16 is the bit for index 4, so full input totals 1 + 2 + 4 + 8 + 16 = 31, the
                // mask the constructor tests.
                seen |= 16;
            } else {
                // Any value other than -1 and 0 to 4 lands here, because the descriptor has no
                // such element.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new CountryEntity(seen, fakeId, countryCode, dialCode, currencyCode, isDefault);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Writes every field unconditionally in index order, so the output always carries all five
        // elements the decoder requires.
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, ((CountryEntity) value).fakeId);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, ((CountryEntity) value).countryCode);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 2, ((CountryEntity) value).dialCode);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 3, ((CountryEntity) value).currencyCode);
        compositeEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 4, ((CountryEntity) value).isDefault);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // CountryEntity has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
