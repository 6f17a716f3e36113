/*
 * Reads and writes ProductsDataDto through kotlinx.serialization, using one shared instance and a
 * two-element descriptor. Decoding loops over the element indexes from the decoder and sets one
 * presence bit per element. It lets the ProductsDataDto constructor reject a missing one. Encoding
 * writes enabled, then heading.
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

public final class ProductsDataDtoSerializer implements GeneratedSerializer {

    public static final ProductsDataDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Created before the descriptor because the descriptor constructor takes this instance.
        ProductsDataDtoSerializer productsDataDtoSerializer = new ProductsDataDtoSerializer();
        INSTANCE = productsDataDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.seltavan.data.manager.ProductsDataDto", productsDataDtoSerializer, 2);
        // These calls fix enabled at index 0 and heading at index 1; false marks both as not
        // optional.
        pluginGeneratedSerialDescriptor.addElement("enabled", false);
        pluginGeneratedSerialDescriptor.addElement("heading", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 0 uses BooleanSerializer since the DTO's array holds null there; heading goes
        // through AppContextProvider.nullable.
        return new KSerializer[] {
                BooleanSerializer.INSTANCE,
                AppContextProvider.nullable(ProductsDataDto.childSerializers[1])
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        boolean enabled;
        int updated;
        Object heading;
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = ProductsDataDto.childSerializers;
        // Its answer is discarded, so decoding always uses the index loop, which also handles
        // in-order input.
        compositeDecoder.decodeSequentially();
        boolean decodedEnabled = false;
        // one bit per property that was read
        int seen = 0;
        Object decodedHeading = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop; any index other than -1, 0 or 1 ends decoding with
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    decodedEnabled = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
                    updated = seen | 1;
                    seen = updated;
                } else if (index != 1) {
                    throw new UnknownFieldException(index);
                } else {
                    // The heading decoded so far is passed as the previous value; a repeat sets
                    // bit 2 again, and an explicit null still counts as present.
                    decodedHeading =
                            compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], decodedHeading);
                    updated = seen | 2;
                    seen = updated;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        enabled = decodedEnabled;
        heading = decodedHeading;
        // Input with only heading leaves seen at 2, and the constructor throws for enabled; a
        // non-null heading that is not a Map fails the cast with ClassCastException.
        return new ProductsDataDto(seen, enabled, (Map) heading);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast comes before the null checks, so another class fails here with
        // ClassCastException while null passes the cast.
        ProductsDataDto productsDataDto = (ProductsDataDto) value;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(productsDataDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeEncoder.encodeBooleanElement(
                pluginGeneratedSerialDescriptor, 0, productsDataDto.enabled);
        // A null heading goes to the nullable element call rather than being skipped by this code.
        compositeEncoder.encodeNullableSerializableElement(
                pluginGeneratedSerialDescriptor,
                1,
                ProductsDataDto.childSerializers[1],
                productsDataDto.heading);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the array is empty.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
