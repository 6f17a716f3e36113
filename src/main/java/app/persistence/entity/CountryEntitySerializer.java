package app.persistence.entity;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import ew.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import dw.CompositeDecoder;
import dw.CompositeEncoder;

/**
 * Serializer for CountryEntity: four required strings, then one required boolean. Indices 0 to 4
 * follow the order in which the names are added below.
 */
public final class CountryEntitySerializer implements GeneratedSerializer {
    public static final CountryEntitySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor constructor takes it. The element
        // count 5 must equal the number of names added.
        CountryEntitySerializer countryEntitySerializer = new CountryEntitySerializer();
        INSTANCE = countryEntitySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.persistence.entity.CountryEntity", countryEntitySerializer, 5);
        pluginGeneratedSerialDescriptor.b("fakeId", false);
        pluginGeneratedSerialDescriptor.b("countryCode", false);
        pluginGeneratedSerialDescriptor.b("dialCode", false);
        pluginGeneratedSerialDescriptor.b("currencyCode", false);
        pluginGeneratedSerialDescriptor.b("isDefault", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position matters: entries 0 to 3 are strings, and entry 4 is the boolean for isDefault.
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(pluginGeneratedSerialDescriptor);
        compositeDecoder.P();
        // The nulls and false are placeholders only. The mask constructor rejects input that lacks
        // any of the five fields.
        String fakeId = null;
        String countryCode = null;
        String dialCode = null;
        String currencyCode = null;
        boolean isDefault = false;
        // One bit per decoded field
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            // Fields may come in any order. -1 ends decoding, and any index above 4 throws
            // UnknownFieldException.
            int index = compositeDecoder.O(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // A repeated field keeps its last value, and its bit is already set.
                fakeId = compositeDecoder.J(pluginGeneratedSerialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                countryCode = compositeDecoder.J(pluginGeneratedSerialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                dialCode = compositeDecoder.J(pluginGeneratedSerialDescriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                currencyCode = compositeDecoder.J(pluginGeneratedSerialDescriptor, 3);
                seen |= 8;
            } else if (index == 4) {
                isDefault = compositeDecoder.I(pluginGeneratedSerialDescriptor, 4);
                seen |= 16;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.b(pluginGeneratedSerialDescriptor);
        return new CountryEntity(seen, fakeId, countryCode, dialCode, currencyCode, isDefault);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(pluginGeneratedSerialDescriptor);
        // All five fields are written on every call, at the indices deserialize expects.
        compositeEncoder.a0(0, ((CountryEntity) value).fakeId, pluginGeneratedSerialDescriptor);
        compositeEncoder.a0(1, ((CountryEntity) value).countryCode, pluginGeneratedSerialDescriptor);
        compositeEncoder.a0(2, ((CountryEntity) value).dialCode, pluginGeneratedSerialDescriptor);
        compositeEncoder.a0(3, ((CountryEntity) value).currencyCode, pluginGeneratedSerialDescriptor);
        compositeEncoder.F(pluginGeneratedSerialDescriptor, 4, ((CountryEntity) value).isDefault);
        compositeEncoder.b(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return g1_2.b;
    }
}
