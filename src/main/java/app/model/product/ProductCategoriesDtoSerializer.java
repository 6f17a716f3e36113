/*
 * Reads and writes ProductCategoriesDto with kotlinx.serialization, using a descriptor of five
 * required elements: id, urlSlug, displayOrder, name and products, at indices 0 to 4. deserialize
 * walks element indices from the decoder and decodes each with the primitive or list serializer
 * for its slot. It records each one as bit i of a seen mask for index i, then passes the mask with
 * the values to the ProductCategoriesDto constructor. serialize writes the five elements in index
 * order. The descriptor, childSerializers, the switch and serialize must keep the same index
 * positions.
 */
package app.model.product;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ProductCategoriesDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final ProductCategoriesDtoSerializer INSTANCE;

    static {
        // The instance is created before the descriptor, which takes it as its serializer.
        ProductCategoriesDtoSerializer INSTANCE2 = new ProductCategoriesDtoSerializer();
        INSTANCE = INSTANCE2;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "com.seltavan.data.network.model.product.ProductCategoriesDto", INSTANCE2, 5);
        // false marks each element as required.
        desc.addElement("id", false);
        desc.addElement("urlSlug", false);
        desc.addElement("displayOrder", false);
        desc.addElement("name", false);
        desc.addElement("products", false);
        descriptor = desc;
    }

    /**
     * The array order matches descriptor indices. Only products takes its serializer from the
     * DTO's own childSerializers[4].
     */
    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] fieldSerializers = ProductCategoriesDto.childSerializers;
        return new KSerializer[]{
                LongSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                fieldSerializers[4]
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        tp.AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] fieldSerializers = ProductCategoriesDto.childSerializers;
        // The return value is ignored, so decoding always uses the index loop.
        input.decodeSequentially();
        // These defaults (0 or null) stand in until an element is read. A skipped element reaches
        // the constructor with its default value and its seen bit clear.
        long id = 0;
        String urlSlug = null;
        int displayOrder = 0;
        String name = null;
        List products = null;
        int seen = 0;
        boolean loop = true;
        while (loop) {
            int index = input.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE.
            if (index == -1) {
                loop = false;
                continue;
            }
            // Each case sets bit 2^index. With all five read, seen = 1 | 2 | 4 | 8 | 16 = 31.
            // Without products it is 15.
            switch (index) {
                case 0:
                    id = input.decodeLongElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    urlSlug = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    displayOrder = input.decodeIntElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    name = input.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    // Passing products as the previous value lets a repeated element merge with
                    // what was read.
                    products = (List) input.decodeSerializableElement(desc, 4, fieldSerializers[4], products);
                    seen |= 16;
                    break;
                default:
                    // Indices outside 0 to 4 do not exist in this descriptor.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // The constructor takes displayOrder before id, unlike the index order, so the arguments
        // must follow this order.
        return new ProductCategoriesDto(seen, displayOrder, id, urlSlug, name, products);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ProductCategoriesDto typedValue = (ProductCategoriesDto) value;
        tp.AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        tp.AbstractUntypedDecoder.checkParameterNotNull(typedValue, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        // Elements are written in descriptor index order, 0 to 4.
        output.encodeLongElement(desc, 0, typedValue.id);
        output.encodeStringElement(desc, 1, typedValue.urlSlug);
        output.encodeIntElement(desc, 2, typedValue.displayOrder);
        output.encodeStringElement(desc, 3, typedValue.name);
        output.encodeSerializableElement(desc, 4, ProductCategoriesDto.childSerializers[4], typedValue.products);
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
