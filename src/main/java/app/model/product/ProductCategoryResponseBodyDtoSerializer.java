/*
 * kotlinx.serialization serializer for ProductCategoryResponseBodyDto, whose one required element,
 * productCategories, is read and written with ProductCategoryResponseBodyDto.childSerializers[0].
 * deserialize collects the element and a presence mask and hands both to the DTO constructor.
 * serialize always writes that one element. The static block creates the singleton before the
 * descriptor, which takes it as an argument.
 */
package app.model.product;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import tp.d_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ProductCategoryResponseBodyDtoSerializer implements GeneratedSerializer {

    public static final ProductCategoryResponseBodyDtoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ProductCategoryResponseBodyDtoSerializer productCategoryResponseBodyDtoSerializer = new ProductCategoryResponseBodyDtoSerializer();
        instance = productCategoryResponseBodyDtoSerializer;
        // The element count of 1 given here must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.product.ProductCategoryResponseBodyDto", productCategoryResponseBodyDtoSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("productCategories", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reuses the DTO's array entry so that encoding and decoding go through the same list
        // serializer.
        return new KSerializer[]{ProductCategoryResponseBodyDto.childSerializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        d_2.s0(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = ProductCategoryResponseBodyDto.childSerializers;
        // Its return value is not used; elements are always read through the index loop below.
        beginStructure.decodeSequentially();
        List list = null;
        boolean z = true;
        int i = 0;
        while (z) {
            int O = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the input has no more
            // elements.
            if (O == -1) {
                z = false;
            } else {
                // Index 0 is the only element, and any other index throws UnknownFieldException
                // carrying that index.
                if (O != 0) {
                    throw new UnknownFieldException(O);
                }
                // The previous list is passed as the old value, so a repeated key decodes again
                // with it; bit 0 of i records that the element was seen.
                list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], list);
                i |= 1;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with productCategories gives i = 1, while input without it leaves i = 0
        // and list null, and both values go to the constructor.
        return new ProductCategoryResponseBodyDto(i, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProductCategoryResponseBodyDto productCategoryResponseBodyDto = (ProductCategoryResponseBodyDto) obj;
        d_2.s0(encoder, "encoder");
        d_2.s0(productCategoryResponseBodyDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, ProductCategoryResponseBodyDto.childSerializers[0], productCategoryResponseBodyDto.productCategories);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the library's shared empty array, since this serializer takes no type-parameter
        // serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /** The same singleton under the other spelling its callers use. */
    public static final ProductCategoryResponseBodyDtoSerializer INSTANCE = instance;
}
