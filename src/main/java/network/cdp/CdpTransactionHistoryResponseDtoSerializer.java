/*
 * Converts CdpTransactionHistoryResponseDto to and from a three-element structure: currentPage at
 * index 0, hasNext at 1 and transactions at 2. deserialize takes elements in the decoder's order
 * and records each as a bit in a mask. It then calls the DTO constructor, which requires all three
 * bits. serialize writes the elements in index order. Both directions use the DTO's
 * $childSerializers[2] for the list.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CdpTransactionHistoryResponseDtoSerializer implements GeneratedSerializer<CdpTransactionHistoryResponseDto> {
    /**
     * Shared instance returned by CdpTransactionHistoryResponseDtoCompanion.serializer().
     */
    public static final CdpTransactionHistoryResponseDtoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public KSerializer[] childSerializers() {
        // Slot 2 comes from the DTO, so childSerializers, deserialize and serialize all use the
        // same list serializer.
        KSerializer[] childSerializers = CdpTransactionHistoryResponseDto.$childSerializers;
        return new KSerializer[]{(KSerializer)IntSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)childSerializers[2]};
    }

    public CdpTransactionHistoryResponseDto deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = CdpTransactionHistoryResponseDtoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] $childSerializers = CdpTransactionHistoryResponseDto.$childSerializers;
        // the result is not used; elements are always read by index below
        input.decodeSequentially();
        // Loop flag, cleared when the decoder returns -1.
        boolean iv = true;
        // Bit mask of elements read: 1 currentPage, 2 hasNext, 4 transactions; all three give 7.
        int i = 0;
        int currentPage = 0;
        // These starting values reach the constructor only for elements never read, and the mask
        // check then rejects them.
        boolean hasNext = false;
        List transactions = null;
        while(iv) {
            int indexValue = input.decodeElementIndex(descriptor);
            switch(indexValue) {
                case -1:
                    iv = false;
                    break;
                case 0:
                    currentPage = input.decodeIntElement(descriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    hasNext = input.decodeBooleanElement(descriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    // The current list is passed as the previous value; the result replaces it.
                    transactions = (List)input.decodeSerializableElement(descriptor, 2, $childSerializers[2], transactions);
                    i |= 4;
                    break;
                default:
                    // An index other than 0, 1 or 2 aborts decoding.
                    throw new UnknownFieldException(indexValue);
            }
        }
        input.endStructure(descriptor);
        // transactions is passed before hasNext to match the constructor's parameter order, not
        // the descriptor's. Example: a missing hasNext gives a mask of 1+4 = 5 and the constructor
        // rejects it.
        return new CdpTransactionHistoryResponseDto(i, currentPage, transactions, hasNext);
    }

    public void serialize(Encoder encoder, CdpTransactionHistoryResponseDto value) {
        PluginGeneratedSerialDescriptor descriptor = CdpTransactionHistoryResponseDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        KSerializer[] $childSerializers = CdpTransactionHistoryResponseDto.$childSerializers;
        output.encodeIntElement(descriptor, 0, value.currentPage);
        output.encodeBooleanElement(descriptor, 1, value.hasNext);
        // Each entry is written through the shared entry serializer inside the list serializer.
        output.encodeSerializableElement(descriptor, 2, $childSerializers[2], value.transactions);
        output.endStructure(descriptor);
    }

    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor)descriptor;
    }

    static {
        // instance is set first, and the same object is passed to the descriptor; 3 is the element
        // count.
        CdpTransactionHistoryResponseDtoSerializer serializer = new CdpTransactionHistoryResponseDtoSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.cdp.CdpTransactionHistoryResponseDto", (GeneratedSerializer)serializer, 3);
        // The addElement order fixes indices 0 to 2, and false marks each element as not optional.
        elements.addElement("currentPage", false);
        elements.addElement("hasNext", false);
        elements.addElement("transactions", false);
        descriptor = elements;
    }
}
