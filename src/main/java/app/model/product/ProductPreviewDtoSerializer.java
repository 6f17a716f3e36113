/*
 * Converts ProductPreviewDto to and from a twelve-element structure whose element indices are
 * fixed once in the static descriptor. childSerializers, deserialize and serialize all address
 * elements by those same indices. imageLocation, promoLabel, vipPromoLabel and type, at 4, 8, 9
 * and 10, are the only nullable ones. deserialize gathers values and a presence mask in any input
 * order, then hands both to the ProductPreviewDto constructor, which rejects the object unless
 * every element appeared.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ProductPreviewDtoSerializer implements GeneratedSerializer {
    public static final ProductPreviewDtoSerializer INSTANCE = new ProductPreviewDtoSerializer();
    /**
     * Filled by the static block below. getDescriptor and every encode and decode call pass this
     * same object.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor previewDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.product.ProductPreviewDto", INSTANCE, 12);
        // Element order here fixes the indices 0 to 11 used everywhere below. false marks every
        // element as not optional, even those whose value may be null.
        previewDescriptor.addElement("id", false);
        previewDescriptor.addElement("urlSlug", false);
        previewDescriptor.addElement("displayOrder", false);
        previewDescriptor.addElement("displayType", false);
        previewDescriptor.addElement("imageLocation", false);
        previewDescriptor.addElement("name", false);
        previewDescriptor.addElement("parentInStock", false);
        previewDescriptor.addElement("inStock", false);
        previewDescriptor.addElement("promoLabel", false);
        previewDescriptor.addElement("vipPromoLabel", false);
        previewDescriptor.addElement("type", false);
        previewDescriptor.addElement("validationType", false);
        descriptor = previewDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot i must describe element i. The shared stringSerializer serves the non-null strings,
        // AppContextProvider.nullable wraps it for the four optional ones, and slots 6 and 7 share
        // BooleanSerializer.
        KSerializer[] serializers = new KSerializer[12];
        serializers[0] = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = stringSerializer;
        serializers[2] = IntSerializer.INSTANCE;
        serializers[3] = stringSerializer;
        serializers[4] = AppContextProvider.nullable(stringSerializer);
        serializers[5] = stringSerializer;
        serializers[7] = serializers[6] = BooleanSerializer.INSTANCE;
        serializers[8] = AppContextProvider.nullable(stringSerializer);
        serializers[9] = AppContextProvider.nullable(stringSerializer);
        serializers[10] = AppContextProvider.nullable(stringSerializer);
        serializers[11] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The result is discarded, so the loop below reads every element by index, whatever order
        // the input uses.
        composite.decodeSequentially();
        String promoLabel = null;
        String urlSlug = null;
        String displayType = null;
        String imageLocation = null;
        String name = null;
        String validationType = null;
        // These defaults are only placeholders. A value left unread also leaves its bit clear, and
        // the constructor then throws.
        long id = 0L;
        boolean decoding = true;
        int seen = 0;
        int displayOrder = 0;
        boolean parentInStock = false;
        boolean inStock = false;
        String vipPromoLabel = null;
        String type = null;
        while (decoding) {
            int index = composite.decodeElementIndex(desc);
            // Each case stores one element and sets bit 1 << index in seen; for example, case 9
            // sets 512. A repeated element overwrites the earlier value.
            switch (index) {
                // -1 is the end marker and stops the loop.
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    id = composite.decodeLongElement(desc, 0);
                    seen |= 1;
                    continue;
                case 1:
                    urlSlug = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                    continue;
                case 2:
                    displayOrder = composite.decodeIntElement(desc, 2);
                    seen |= 4;
                    continue;
                case 3:
                    displayType = composite.decodeStringElement(desc, 3);
                    seen |= 8;
                    continue;
                case 4:
                    // For nullable elements the current value is passed in as the previous one. An
                    // explicit null in the input still counts as present and sets the bit.
                    imageLocation = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, imageLocation);
                    seen |= 16;
                    continue;
                case 5:
                    name = composite.decodeStringElement(desc, 5);
                    seen |= 32;
                    continue;
                case 6:
                    parentInStock = composite.decodeBooleanElement(desc, 6);
                    seen |= 64;
                    continue;
                case 7:
                    inStock = composite.decodeBooleanElement(desc, 7);
                    seen |= 128;
                    continue;
                case 8:
                    promoLabel = (String) composite.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, promoLabel);
                    seen |= 256;
                    continue;
                case 9:
                    vipPromoLabel = (String) composite.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, vipPromoLabel);
                    seen |= 512;
                    continue;
                case 10:
                    type = (String) composite.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, type);
                    seen |= 1024;
                    continue;
                case 11:
                    validationType = composite.decodeStringElement(desc, 11);
                    seen |= 2048;
                    continue;
                default:
                    // An index outside 0 to 11 fails the whole decode, and no partial object is
                    // returned.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the presence check in the constructor, so a missing
        // element is reported only after all input for this object has been consumed.
        composite.endStructure(desc);
        return new ProductPreviewDto(seen, id, urlSlug, displayOrder, displayType, imageLocation, name, parentInStock, inStock, promoLabel, vipPromoLabel, type, validationType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast comes before the checks, so a wrong type fails with ClassCastException before
        // any output is written.
        ProductPreviewDto productPreviewDto = (ProductPreviewDto) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(productPreviewDto, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Elements are written in index order 0 to 11, every one of them, with nulls going through
        // the nullable calls.
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeLongElement(desc, 0, productPreviewDto.id);
        composite.encodeStringElement(desc, 1, productPreviewDto.urlSlug);
        composite.encodeIntElement(desc, 2, productPreviewDto.displayOrder);
        composite.encodeStringElement(desc, 3, productPreviewDto.displayType);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The nullable call can write a null image location. The plain string calls take a
        // non-null String.
        composite.encodeNullableSerializableElement(desc, 4, stringSerializer, productPreviewDto.imageLocation);
        composite.encodeStringElement(desc, 5, productPreviewDto.name);
        composite.encodeBooleanElement(desc, 6, productPreviewDto.parentInStock);
        composite.encodeBooleanElement(desc, 7, productPreviewDto.inStock);
        composite.encodeNullableSerializableElement(desc, 8, stringSerializer, productPreviewDto.promoLabel);
        composite.encodeNullableSerializableElement(desc, 9, stringSerializer, productPreviewDto.vipPromoLabel);
        composite.encodeNullableSerializableElement(desc, 10, stringSerializer, productPreviewDto.type);
        composite.encodeStringElement(desc, 11, productPreviewDto.validationType);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /** The same singleton under the other spelling its callers use. */
    public static final ProductPreviewDtoSerializer instance = INSTANCE;
}
