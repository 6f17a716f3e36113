/*
 * Converts ProductBundlesResponseBodyDto to and from kotlinx.serialization encoders, using a
 * descriptor with one required element, productBundles, at index 0. deserialize reads element
 * indices until the decoder signals the end. It sets bit 0 of a seen mask when the list arrives
 * and passes that mask to the DTO constructor, which rejects a missing list. serialize writes the
 * list through the same child serializer the DTO declares, so both directions share one element
 * serializer.
 */
package app.model.product;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ProductBundlesResponseBodyDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ProductBundlesResponseBodyDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance exists before the descriptor because the descriptor constructor takes the
        // serializer itself.
        ProductBundlesResponseBodyDtoSerializer serializer = new ProductBundlesResponseBodyDtoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "com.seltavan.data.network.model.product.ProductBundlesResponseBodyDto", serializer, 1);
        // false marks the element as not optional.
        desc.addElement("productBundles", false);
        descriptor = desc;
    }

    public KSerializer[] childSerializers() {
        return new KSerializer[]{ProductBundlesResponseBodyDto.childSerializers[0]};
    }

    public Object deserialize(Decoder decoder) {
        tp.AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] fieldSerializers = ProductBundlesResponseBodyDto.childSerializers;
        // The return value is ignored, so decoding always goes through the index loop below.
        input.decodeSequentially();
        List productBundles = null;
        int seen = 0;
        boolean loop = true;
        while (loop) {
            int index = input.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no more elements.
            if (index == -1) {
                loop = false;
                continue;
            }
            // Any index other than 0 cannot belong to this one-element descriptor.
            if (index != 0) throw new kotlinx.serialization.UnknownFieldException(index);
            // Passing the previous value lets the decoder merge with it if the element appears
            // twice.
            productBundles = (List) input.decodeSerializableElement(desc, 0, fieldSerializers[0], productBundles);
            seen |= 1;
        }
        input.endStructure(desc);
        // If the loop never saw index 0, seen stays 0 and the constructor throws.
        return new ProductBundlesResponseBodyDto(seen, productBundles);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
        ProductBundlesResponseBodyDto typedValue = (ProductBundlesResponseBodyDto) value;
        tp.AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        tp.AbstractUntypedDecoder.checkParameterNotNull(typedValue, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, ProductBundlesResponseBodyDto.childSerializers[0], typedValue.productBundles);
        output.endStructure(desc);
    }

    /**
     * No type parameters, so there are no type-argument serializers.
     */
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
