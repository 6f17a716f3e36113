/*
 * Converts OrderItemDto to and from a kotlinx.serialization structure of nine elements. These are
 * a long id, an int quantity, four strings of which imageLocation may be null, two BigDecimal
 * amounts handled by BigDecimalSerializer, and a nullable currency symbol. The static block builds
 * the single instance and the descriptor that numbers the elements 0 to 8, and childSerializers,
 * deserialize and serialize all rely on that numbering. deserialize collects elements in whatever
 * order the decoder reports them, sets one mask bit each and leaves the presence check to the
 * OrderItemDto constructor. serialize writes every element in index order.
 */
package app.network.dto;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import db.BigDecimalSerializer;
import tp.AbstractUntypedDecoder;
import nu.AppContextProvider;

public final class OrderItemDtoSerializer implements GeneratedSerializer {
    public static final OrderItemDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Entries line up with indices 0 to 8. The two nullable wrappers at 3 and 8 mirror the
        // nullable decode and encode calls used for imageLocation and amountPaidCurrencySymbol.
        return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, AppContextProvider.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, BigDecimalSerializer.INSTANCE, BigDecimalSerializer.INSTANCE, AppContextProvider.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The boolean it returns is dropped, so every element is read through the index loop.
        compositeDecoder.decodeSequentially();
        // One BigDecimalSerializer reference serves both amount elements.
        BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
        BigDecimal amount = null;
        String recipientIdentifier = null;
        String imageLocation = null;
        String productBundleName = null;
        String productName = null;
        // id and quantity start at 0 and the object locals at null. These defaults only reach the
        // constructor when an element is missing, and then its mask check keeps construction from
        // completing.
        long id = 0;
        boolean reading = true;
        int quantity = 0;
        // one bit per element that has been read
        int seenMask = 0;
        BigDecimal amountPaid = null;
        String amountPaidCurrencySymbol = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    quantity = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    recipientIdentifier = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    // The current value is passed back in. An encoded null yields null here but
                    // still sets bit 8, so an explicit null counts as present.
                    imageLocation = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, imageLocation);
                    seenMask |= 8;
                    break;
                case 4:
                    productBundleName = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    productName = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    // The current amount is handed in as the previous value, and on the first read
                    // it is null.
                    amount = (BigDecimal) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, bigDecimalSerializer, amount);
                    seenMask |= 64;
                    break;
                case 7:
                    amountPaid = (BigDecimal) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, bigDecimalSerializer, amountPaid);
                    seenMask |= 128;
                    break;
                case 8:
                    amountPaidCurrencySymbol = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, amountPaidCurrencySymbol);
                    seenMask |= 256;
                    break;
                default:
                    // Any index outside -1 to 8 ends decoding with this exception.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The argument order matches the constructor's parameter list, which here equals element
        // order, and a full read gives mask 511.
        return new OrderItemDto(seenMask, id, quantity, recipientIdentifier, imageLocation, productBundleName, productName, amount, amountPaid, amountPaidCurrencySymbol);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        OrderItemDto value = (OrderItemDto) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeLongElement(serialDescriptor, 0, value.id);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, value.quantity);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.recipientIdentifier);
        // A single StringSerializer reference serves both nullable string elements, so a null
        // imageLocation or currency symbol is written through the nullable encode call.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, value.imageLocation);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, value.productBundleName);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, value.productName);
        // The amounts are written with the same BigDecimalSerializer that deserialize uses to read
        // them.
        BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 6, bigDecimalSerializer, value.amount);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 7, bigDecimalSerializer, value.amountPaid);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, value.amountPaidCurrencySymbol);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        OrderItemDtoSerializer orderItemDtoSerializer = new OrderItemDtoSerializer();
        INSTANCE = orderItemDtoSerializer;
        // The count 9 must equal the number of addElement calls that follow, whose order assigns
        // indices 0 to 8. Every element is marked not optional, including the nullable ones.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.OrderItemDto", orderItemDtoSerializer, 9);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("quantity", false);
        pluginGeneratedSerialDescriptor.addElement("recipientIdentifier", false);
        pluginGeneratedSerialDescriptor.addElement("imageLocation", false);
        pluginGeneratedSerialDescriptor.addElement("productBundleName", false);
        pluginGeneratedSerialDescriptor.addElement("productName", false);
        pluginGeneratedSerialDescriptor.addElement("amount", false);
        pluginGeneratedSerialDescriptor.addElement("amountPaid", false);
        pluginGeneratedSerialDescriptor.addElement("amountPaidCurrencySymbol", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
