/*
 * Converts OrdersDto to and from a kotlinx.serialization structure with a currentPage int at index
 * 0, a hasNext boolean at index 1 and an orders list at index 2. The list's serializer is not
 * built here but taken from slot 2 of the static OrdersDto.childSerializers array.
 * childSerializers, deserialize and serialize all read that same slot, so the three agree.
 * deserialize fills a three-bit mask as elements arrive and hands it to the OrdersDto constructor.
 */
package app.network.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import tp.AbstractUntypedDecoder;

public final class OrdersDtoSerializer implements GeneratedSerializer {
    public static final OrdersDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] orderSerializers = OrdersDto.childSerializers;
        // Index 2 must use the same entry of OrdersDto.childSerializers that deserialize and
        // serialize use.
        return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, orderSerializers[2]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] orderSerializers = OrdersDto.childSerializers;
        // The return value is discarded, so all reading happens in the loop.
        compositeDecoder.decodeSequentially();
        List orders = null;
        boolean reading = true;
        // one bit per element that has been read
        int seenMask = 0;
        // Defaults of 0, false and null are what the constructor receives for any element the
        // input lacked, and the mask tells it which ones.
        int currentPage = 0;
        boolean hasNext = false;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                currentPage = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                hasNext = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                // Reached for every index other than -1, 0 and 1, so this check is what rejects an
                // index such as 3.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                // The list decoded so far is handed in as the previous value, and on the first
                // occurrence it is null.
                orders = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, orderSerializers[2], orders);
                seenMask |= 4;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes currentPage, orders, hasNext, which is not element order. A
        // complete read gives mask 1 | 2 | 4 = 7.
        return new OrdersDto(seenMask, currentPage, orders, hasNext);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        OrdersDto value = (OrdersDto) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeIntElement(serialDescriptor, 0, value.currentPage);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 1, value.hasNext);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, OrdersDto.childSerializers[2], value.orders);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        OrdersDtoSerializer ordersDtoSerializer = new OrdersDtoSerializer();
        INSTANCE = ordersDtoSerializer;
        // The count 3 matches the three addElement calls, whose order fixes currentPage = 0,
        // hasNext = 1 and orders = 2, and all three are non-optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.OrdersDto", ordersDtoSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("currentPage", false);
        pluginGeneratedSerialDescriptor.addElement("hasNext", false);
        pluginGeneratedSerialDescriptor.addElement("orders", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
