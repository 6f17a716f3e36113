/*
 * Converts OrderDto to and from kotlinx.serialization's structured form, with eight required
 * elements of mixed kinds. These are a long id, strings, BigDecimal amounts handled by
 * BigDecimalSerializer, and a list of order items. The static block builds the one instance and
 * the descriptor whose element order fixes indices 0 to 7, which childSerializers, deserialize and
 * serialize must keep in step with. The items serializer is not created here but taken from slot 7
 * of OrderDto.fieldSerializers. Decoding gathers fields into locals in any order and leaves it to
 * the OrderDto constructor to reject an incomplete mask.
 */
package app.network.dto;

import nu.AppContextProvider;
import db.BigDecimalSerializer;
import tp.AbstractUntypedDecoder;
import java.math.BigDecimal;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class OrderDtoSerializer implements GeneratedSerializer {
    public static final OrderDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OrderDtoSerializer orderDtoSerializer = new OrderDtoSerializer();
        INSTANCE = orderDtoSerializer;
        // The element count 8 must match the eight addElement calls, and each call's position is
        // the index used in the switch below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.OrderDto", orderDtoSerializer, 8);
        // Each element passes false as the optional flag, so none may be left out of the input.
        pluginGeneratedSerialDescriptor.addElement("gemsAmount", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("reference", false);
        pluginGeneratedSerialDescriptor.addElement("createdDate", false);
        pluginGeneratedSerialDescriptor.addElement("total", false);
        pluginGeneratedSerialDescriptor.addElement("amountPaid", false);
        pluginGeneratedSerialDescriptor.addElement("currencySymbol", false);
        pluginGeneratedSerialDescriptor.addElement("items", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        KSerializer<?>[] kSerializerArr = OrderDto.fieldSerializers;
        BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Per-index serializers: nullable wrappers for 0, 3, 4 and 6, and plain ones for the long
        // id at 1, the reference at 2 and the amount paid at 5. Slot 7 holds the shared list
        // serializer. These match the nullable or plain decode calls for the same indices.
        return new KSerializer[]{AppContextProvider.nullable(bigDecimalSerializer), LongSerializer.INSTANCE, stringSerializer, AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(bigDecimalSerializer), bigDecimalSerializer, AppContextProvider.nullable(stringSerializer), kSerializerArr[7]};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public OrderDto deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Fetched once so that case 7 uses the same list serializer as childSerializers and
        // serialize.
        KSerializer<?>[] kSerializerArr = OrderDto.fieldSerializers;
        beginStructure.decodeSequentially();
        boolean reading = true;
        int seen = 0;
        // id starts at 0 because a long local needs a value. If the id element is absent, bit 2
        // stays clear and the constructor does not complete, so this 0 never reaches an OrderDto.
        long id = 0;
        BigDecimal gemsAmount = null;
        String reference = null;
        String createdDate = null;
        BigDecimal total = null;
        BigDecimal amountPaid = null;
        String currencySymbol = null;
        List items = null;
        // Runs until decodeElementIndex returns -1. Each case reads one element and ORs in its
        // bit, from 1 for index 0 up to 128 for index 7, and an unexpected index raises
        // UnknownFieldException.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    gemsAmount = (BigDecimal) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, BigDecimalSerializer.INSTANCE, gemsAmount);
                    seen |= 1;
                    break;
                case 1:
                    // A plain long read with no nullable wrapper, matching LongSerializer at index
                    // 1 in childSerializers.
                    id = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    reference = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    createdDate = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, createdDate);
                    seen |= 8;
                    break;
                case 4:
                    total = (BigDecimal) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, BigDecimalSerializer.INSTANCE, total);
                    seen |= 16;
                    break;
                case 5:
                    // amountPaid uses the non-null decode path, unlike total and gemsAmount, so it
                    // lines up with the unwrapped BigDecimalSerializer at index 5.
                    amountPaid = (BigDecimal) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 5, BigDecimalSerializer.INSTANCE, amountPaid);
                    seen |= 32;
                    break;
                case 6:
                    currencySymbol = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, currencySymbol);
                    seen |= 64;
                    break;
                case 7:
                    // The list is decoded with the serializer from slot 7 of
                    // OrderDto.fieldSerializers, and bit 128 completes the 255 mask.
                    items = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 7, kSerializerArr[7], items);
                    seen |= 128;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The constructor checks seen against 255, so a partial payload fails here, after the
        // structure has already been closed.
        return new OrderDto(seen, gemsAmount, id, reference, createdDate, total, amountPaid, currencySymbol, items);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        OrderDto orderDto = (OrderDto) value;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(orderDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
        // Writes elements strictly in index order 0 to 7, pairing each with the same nullable or
        // plain call and serializer used when decoding it.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, bigDecimalSerializer, orderDto.gemsAmount);
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 1, orderDto.id);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, orderDto.reference);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, stringSerializer, orderDto.createdDate);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, bigDecimalSerializer, orderDto.total);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 5, bigDecimalSerializer, orderDto.amountPaid);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, stringSerializer, orderDto.currencySymbol);
        // Uses slot 7 of OrderDto.fieldSerializers again, so encoding and decoding of items stay
        // symmetric.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 7, OrderDto.fieldSerializers[7], orderDto.items);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
