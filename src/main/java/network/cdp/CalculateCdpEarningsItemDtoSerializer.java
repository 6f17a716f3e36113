/*
 * Converts CalculateCdpEarningsItemDto to and from a kotlinx.serialization structure of five
 * elements at fixed indices 0 to 4. deserialize takes elements in whatever order the decoder
 * yields them and records each in a bit mask. It hands that mask to the DTO's mask constructor,
 * which requires all five. serialize writes the elements in index order. The static block creates
 * the shared instance and the descriptor that this class and the DTO constructor both read.
 */
package network.cdp;

import db.BigDecimalSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import nu.f0_2;

public final class CalculateCdpEarningsItemDtoSerializer implements GeneratedSerializer<CalculateCdpEarningsItemDto> {
    /**
     * Shared instance; the request body's list serializer wraps it for its items.
     */
    public static final CalculateCdpEarningsItemDtoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public KSerializer[] childSerializers() {
        // The order must match the descriptor indices. The amount entry is BigDecimalSerializer
        // passed through f0_2.U.
        return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)f0_2.U((KSerializer)BigDecimalSerializer.instance)};
    }

    public CalculateCdpEarningsItemDto deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = CalculateCdpEarningsItemDtoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // the result is not used; elements are always read by index below
        input.decodeSequentially();
        // Loop flag, cleared when the decoder returns -1 to signal that no elements remain.
        boolean iv = true;
        // Bit mask of elements read: 1 countryCode, 2 productBundleId, 4 productId, 8 quantity, 16
        // amount.
        int i = 0;
        String countryCode = null;
        String productBundleId = null;
        String productId = null;
        // These starting values reach the constructor only for elements never read, and the mask
        // check then rejects the result.
        int quantity = 0;
        BigDecimal amount = null;
        while(iv) {
            int indexValue = input.decodeElementIndex(descriptor);
            switch(indexValue) {
                case -1:
                    iv = false;
                    break;
                case 0:
                    countryCode = input.decodeStringElement(descriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    productBundleId = input.decodeStringElement(descriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    productId = input.decodeStringElement(descriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    quantity = input.decodeIntElement(descriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    // The current amount is passed as the previous value, and a null from the
                    // input is accepted.
                    amount = (BigDecimal)input.decodeNullableSerializableElement(descriptor, 4, (KSerializer)BigDecimalSerializer.instance, amount);
                    i |= 16;
                    break;
                default:
                    // Any index outside 0 to 4 aborts decoding.
                    throw new UnknownFieldException(indexValue);
            }
        }
        // The structure is closed before construction, so it is already ended if the mask check
        // then throws.
        input.endStructure(descriptor);
        // Example: input with every field except productBundleId gives a mask of 1+4+8+16 = 29,
        // which the constructor rejects because it is not 31.
        return new CalculateCdpEarningsItemDto(i, countryCode, productBundleId, productId, quantity, amount);
    }

    public void serialize(Encoder encoder, CalculateCdpEarningsItemDto value) {
        PluginGeneratedSerialDescriptor descriptor = CalculateCdpEarningsItemDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.countryCode);
        output.encodeStringElement(descriptor, 1, value.productBundleId);
        output.encodeStringElement(descriptor, 2, value.productId);
        output.encodeIntElement(descriptor, 3, value.quantity);
        // Nullable encoding lets a null amount be written.
        output.encodeNullableSerializableElement(descriptor, 4, (KSerializer)BigDecimalSerializer.instance, value.amount);
        output.endStructure(descriptor);
    }

    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor)descriptor;
    }

    static {
        // instance is set first, and the same object is passed to the descriptor as its generated
        // serializer; 5 is the element count.
        CalculateCdpEarningsItemDtoSerializer serializer = new CalculateCdpEarningsItemDtoSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.cdp.CalculateCdpEarningsItemDto", (GeneratedSerializer)serializer, 5);
        // The addElement order fixes the indices used above, and false marks each element as not
        // optional.
        elements.addElement("countryCode", false);
        elements.addElement("productBundleId", false);
        elements.addElement("productId", false);
        elements.addElement("quantity", false);
        elements.addElement("amount", false);
        descriptor = elements;
    }
}
