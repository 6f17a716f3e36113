/*
 * Converts CalculateCdpEarningsResponseDto to and from a one-element structure with
 * discountPointsToEarn at index 0. deserialize loops over the indices the decoder yields, sets bit
 * 1 when the value is read and passes the mask to the DTO constructor. That constructor rejects a
 * mask without bit 1. serialize writes the single long and closes the structure. The static block
 * builds the shared instance and the descriptor that the DTO's check also reads.
 */
package network.cdp;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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

public final class CalculateCdpEarningsResponseDtoSerializer implements GeneratedSerializer<CalculateCdpEarningsResponseDto> {
    /**
     * Shared instance returned by CalculateCdpEarningsResponseDtoCompanion.serializer().
     */
    public static final CalculateCdpEarningsResponseDtoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public KSerializer[] childSerializers() {
        // A single entry matching index 0.
        return new KSerializer[]{(KSerializer)LongSerializer.INSTANCE};
    }

    public CalculateCdpEarningsResponseDto deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = CalculateCdpEarningsResponseDtoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // the result is not used; elements are always read by index below
        input.decodeSequentially();
        // Loop flag, cleared when the decoder returns -1.
        boolean iv = true;
        // Bit 1 is set once discountPointsToEarn is read.
        int i = 0;
        // Reaches the constructor only when the element was never read, and the mask check then
        // rejects it.
        long discountPointsToEarn = 0L;
        while(iv) {
            int indexValue = input.decodeElementIndex(descriptor);
            switch(indexValue) {
                case -1:
                    iv = false;
                    break;
                case 0:
                    discountPointsToEarn = input.decodeLongElement(descriptor, 0);
                    // If the input repeats index 0, the last value read wins.
                    i |= 1;
                    break;
                default:
                    // Any index other than 0 aborts decoding.
                    throw new UnknownFieldException(indexValue);
            }
        }
        input.endStructure(descriptor);
        // Example: an empty structure leaves the mask at 0, and 0 != 1 makes the constructor stop.
        return new CalculateCdpEarningsResponseDto(i, discountPointsToEarn);
    }

    public void serialize(Encoder encoder, CalculateCdpEarningsResponseDto value) {
        PluginGeneratedSerialDescriptor descriptor = CalculateCdpEarningsResponseDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, value.discountPointsToEarn);
        output.endStructure(descriptor);
    }

    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor)descriptor;
    }

    static {
        // instance is set first, and the same object is passed to the descriptor; 1 is the element
        // count.
        CalculateCdpEarningsResponseDtoSerializer serializer = new CalculateCdpEarningsResponseDtoSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.cdp.CalculateCdpEarningsResponseDto", (GeneratedSerializer)serializer, 1);
        // The only element is index 0 and is not optional.
        elements.addElement("discountPointsToEarn", false);
        descriptor = elements;
    }
}
