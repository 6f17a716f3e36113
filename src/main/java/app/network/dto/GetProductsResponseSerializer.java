/*
 * Encodes and decodes GetProductsResponse as a structure with one element, named products. The
 * element serializer is not built here. It is read from index 0 of
 * GetProductsResponse.productsSerializers in childSerializers, deserialize and serialize alike, so
 * all three follow any change to that array. deserialize records mask bit 1 when products is read,
 * then passes the mask and the decoded value to the GetProductsResponse constructor.
 */
package app.network.dto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class GetProductsResponseSerializer implements GeneratedSerializer {
    public static final GetProductsResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = GetProductsResponse.productsSerializers;
        // Copies only the first entry into a fresh array, so replacing a slot in the result does
        // not touch the shared productsSerializers array.
        KSerializer[] result = new KSerializer[]{serializers[0]};
        return result;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean reading = true;

        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = INSTANCE.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer[] serializers = GetProductsResponse.productsSerializers;
        // The decodeSequentially result is not used; the loop below handles input in any order.
        composite.decodeSequentially();
        Object products = null;

        int mask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else {
                // Only index 0 exists, so any other index throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                products = composite.decodeSerializableElement(desc, 0, serializers[0], products);
                // Bit 1 records that products was present; with no products key the mask stays 0
                // and products stays null.
                mask |= 1;
            }
        }

        composite.endStructure(desc);
        // Casting null to List succeeds, so a missing products value reaches the constructor as
        // null along with mask 0.
        return new GetProductsResponse(mask, (List) products);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        GetProductsResponse value = (GetProductsResponse) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = INSTANCE.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        KSerializer[] serializers = GetProductsResponse.productsSerializers;
        // Uses the same array slot as decoding, so what is written can be read back with the same
        // serializer.
        composite.encodeSerializableElement(desc, 0, serializers[0], value.products);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        GetProductsResponseSerializer serializer = new GetProductsResponseSerializer();
        INSTANCE = serializer;
        // Descriptor with one non-optional element; products is the key written and read, and the
        // count 1 must match the single addElement call.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.GetProductsResponse", serializer, 1);
        desc.addElement("products", false);
        descriptor = desc;
    }
}
