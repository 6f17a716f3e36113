/*
 * Reads and writes BundlesHeaderDataDto through kotlinx.serialization, using one shared instance
 * and a three-element descriptor. Decoding asks the decoder for element indexes until it reports
 * the end and records a presence bit for each element. It leaves the check for missing elements to
 * the DTO constructor. Encoding writes all three elements in descriptor order.
 */
package data.manager;

import java.util.Map;

import nu.AppContextProvider;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import tp.AbstractUntypedDecoder;

public final class BundlesHeaderDataDtoSerializer implements GeneratedSerializer {

    public static final BundlesHeaderDataDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor, because the descriptor constructor takes
        // it.
        BundlesHeaderDataDtoSerializer bundlesHeaderDataDtoSerializer = new BundlesHeaderDataDtoSerializer();
        INSTANCE = bundlesHeaderDataDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.seltavan.data.manager.BundlesHeaderDataDto", bundlesHeaderDataDtoSerializer, 3);
        // The order of these calls fixes the indexes 0, 1 and 2 used by deserialize and serialize;
        // false marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("enabled", false);
        pluginGeneratedSerialDescriptor.addElement("heading", false);
        pluginGeneratedSerialDescriptor.addElement("subheading", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 0 is BooleanSerializer here because the DTO's array holds null there; the map
        // entries go through AppContextProvider.nullable.
        return new KSerializer[] {
                BooleanSerializer.INSTANCE,
                AppContextProvider.nullable(BundlesHeaderDataDto.childSerializers[1]),
                AppContextProvider.nullable(BundlesHeaderDataDto.childSerializers[2])
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Object heading;
        Object subheading;
        boolean enabled;
        int updated;
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = BundlesHeaderDataDto.childSerializers;
        // Its answer is discarded, so decoding always takes the index loop below, which also copes
        // with elements that arrive in order.
        compositeDecoder.decodeSequentially();
        boolean decodedEnabled = false;
        // one bit per property that was read
        int seen = 0;
        Object decodedSubheading = null;
        Object decodedHeading = null;
        boolean reading = true;
        while (reading) {
            // -1 is the kotlinx end-of-structure value; any index other than -1, 0, 1 or 2 ends
            // decoding with UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    decodedEnabled = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
                    updated = seen | 1;
                    seen = updated;
                } else if (index == 1) {
                    // The value decoded so far is passed as the previous value; a repeated element
                    // sets the same bit again, so it does not count twice.
                    decodedHeading =
                            compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], decodedHeading);
                    seen |= 2;
                } else if (index != 2) {
                    throw new UnknownFieldException(index);
                } else {
                    // A null map still sets bit 4, so an explicit null counts as present.
                    decodedSubheading =
                            compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, serializers[2], decodedSubheading);
                    updated = seen | 4;
                    seen = updated;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        enabled = decodedEnabled;
        heading = decodedHeading;
        subheading = decodedSubheading;
        // Input holding only enabled and heading leaves seen at 3, and the constructor then throws
        // for subheading. A non-null value that is not a Map fails these casts with
        // ClassCastException.
        return new BundlesHeaderDataDto(seen, enabled, (Map) heading, (Map) subheading);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast runs before the null checks, so a value of another class fails here with
        // ClassCastException, while null passes the cast.
        BundlesHeaderDataDto bundlesHeaderDataDto = (BundlesHeaderDataDto) value;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(bundlesHeaderDataDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeEncoder.encodeBooleanElement(
                pluginGeneratedSerialDescriptor, 0, bundlesHeaderDataDto.enabled);
        KSerializer[] serializers = BundlesHeaderDataDto.childSerializers;
        // Null maps are handed to the nullable element call rather than skipped by this code.
        compositeEncoder.encodeNullableSerializableElement(
                pluginGeneratedSerialDescriptor,
                1,
                serializers[1],
                bundlesHeaderDataDto.heading);
        compositeEncoder.encodeNullableSerializableElement(
                pluginGeneratedSerialDescriptor,
                2,
                serializers[2],
                bundlesHeaderDataDto.subheading);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The DTO has no type parameters, so the array is empty.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
