/*
 * Converts a Product to and from a two-element structure: a non-null name at index 0 and a
 * nullable secondaryName at index 1. deserialize collects both values with a presence mask, bit 1
 * for name and bit 2 for secondaryName, and passes them to the Product constructor. serialize
 * writes the same two elements in the same order.
 */
package app.model.product;

import nu.AppContextProvider;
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

public final class ProductSerializer implements GeneratedSerializer {
    public static final ProductSerializer INSTANCE = new ProductSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor productDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.product.Product", INSTANCE, 2);
        productDescriptor.addElement("name", false);
        // false marks both elements as not optional in the descriptor, even secondaryName, whose
        // value may be null.
        productDescriptor.addElement("secondaryName", false);
        descriptor = productDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // The inner assignment stores StringSerializer in slot 0, and the same instance, wrapped
        // by nullable, goes into slot 1.
        serializers[1] = AppContextProvider.nullable(serializers[0] = StringSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The return value is not used, so reading always goes through the index loop.
        composite.decodeSequentially();
        String name = null;
        boolean decoding = true;
        String secondaryName = null;
        int seen = 0;
        while (decoding) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                name = composite.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index != 1) {
                // Indices other than 0, 1 and the end marker -1 abort the decode.
                throw new UnknownFieldException(index);
            } else {
                // The previous secondaryName is passed along, and an explicit null still sets bit
                // 2. Example: input with only name ends with seen = 1.
                secondaryName = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, secondaryName);
                seen |= 2;
            }
        }
        composite.endStructure(desc);
        // The mask goes to Product together with both values; no presence check happens in this
        // class.
        return new Product(seen, name, secondaryName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Product product = (Product) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(product, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, product.name);
        // secondaryName goes through the nullable path, so a null value can be written here.
        composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, product.secondaryName);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
