/*
 * Converts CalculateCdpEarningsRequestBodyDto to and from a three-element structure: countryCode
 * at index 0, discountPointsType at 1 and items at 2. deserialize reads elements in the decoder's
 * order and sets one bit per element in a mask. The DTO's mask constructor then requires all
 * three. serialize writes all three in index order. The list element in both directions uses the
 * DTO's $childSerializers[2], so both sides encode items the same way.
 */
package network.cdp;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CalculateCdpEarningsRequestBodyDtoSerializer implements GeneratedSerializer<CalculateCdpEarningsRequestBodyDto> {
    /**
     * Shared instance returned by CalculateCdpEarningsRequestBodyDtoCompanion.serializer().
     */
    public static final CalculateCdpEarningsRequestBodyDtoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public KSerializer[] childSerializers() {
        // Slot 2 is taken from the DTO so that childSerializers, deserialize and serialize all use
        // the same list serializer.
        KSerializer[] childSerializers = CalculateCdpEarningsRequestBodyDto.$childSerializers;
        return (KSerializer[])(new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)childSerializers[2]});
    }

    public CalculateCdpEarningsRequestBodyDto deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = CalculateCdpEarningsRequestBodyDtoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] $childSerializers = CalculateCdpEarningsRequestBodyDto.$childSerializers;
        // the result is not used; elements are always read by index below
        input.decodeSequentially();
        // Loop flag, cleared when the decoder returns -1.
        boolean iv = true;
        // Bit mask of elements read: 1 countryCode, 2 discountPointsType, 4 items; all three give
        // 7.
        int i = 0;
        String countryCode = null;
        String discountPointsType = null;
        // Stays null only if items never appears, in which case the mask check rejects the result.
        List items = null;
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
                    discountPointsType = input.decodeStringElement(descriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    // The current list is passed as the previous value; the result replaces it.
                    items = (List)input.decodeSerializableElement(descriptor, 2, $childSerializers[2], items);
                    i |= 4;
                    break;
                default:
                    // An index other than 0, 1 or 2 aborts decoding.
                    throw new UnknownFieldException(indexValue);
            }
        }
        input.endStructure(descriptor);
        // Example: input without discountPointsType gives a mask of 1+4 = 5, which the constructor
        // rejects.
        return new CalculateCdpEarningsRequestBodyDto(i, countryCode, discountPointsType, items);
    }

    public void serialize(Encoder encoder, CalculateCdpEarningsRequestBodyDto value) {
        PluginGeneratedSerialDescriptor descriptor = CalculateCdpEarningsRequestBodyDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        KSerializer[] $childSerializers = CalculateCdpEarningsRequestBodyDto.$childSerializers;
        output.encodeStringElement(descriptor, 0, value.countryCode);
        // Writes whatever type the object holds, which is "PURCHASE_EARNED" for objects built by
        // the two-argument constructor.
        output.encodeStringElement(descriptor, 1, value.discountPointsType);
        // Uses the same list serializer as deserialize, so each item goes through the item
        // serializer.
        output.encodeSerializableElement(descriptor, 2, $childSerializers[2], value.items);
        output.endStructure(descriptor);
    }

    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor)descriptor;
    }

    static {
        // instance is set first, and the same object is passed to the descriptor; 3 is the element
        // count.
        CalculateCdpEarningsRequestBodyDtoSerializer serializer = new CalculateCdpEarningsRequestBodyDtoSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.cdp.CalculateCdpEarningsRequestBodyDto", (GeneratedSerializer)serializer, 3);
        // The addElement order fixes indices 0 to 2, and false marks each element as not optional.
        elements.addElement("countryCode", false);
        elements.addElement("discountPointsType", false);
        elements.addElement("items", false);
        descriptor = elements;
    }
}
