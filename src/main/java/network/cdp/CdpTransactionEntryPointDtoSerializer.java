/*
 * Converts CdpTransactionEntryPointDto to and from any kotlinx.serialization format. A static
 * block creates the singleton and a descriptor with five required, non-nullable elements.
 * serialize writes the five elements by index. deserialize loops over the indices the decoder
 * yields, sets one bit per element read, and passes the mask to the DTO constructor, which rejects
 * incomplete input. The constructor also uses this descriptor to name any missing element.
 */
package network.cdp;

import kotlin.jvm.internal.Intrinsics;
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

public final class CdpTransactionEntryPointDtoSerializer implements GeneratedSerializer {
    public static final CdpTransactionEntryPointDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CdpTransactionEntryPointDtoSerializer cdpTransactionEntryPointDtoSerializer = new CdpTransactionEntryPointDtoSerializer();
        INSTANCE = cdpTransactionEntryPointDtoSerializer;
        // The element count 5 must match the addElement calls below. The index each element gets
        // here is the one used in childSerializers, serialize and deserialize.
        PluginGeneratedSerialDescriptor baseCdpTransactionHistoryEntryPointDtoAdapter = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.cdp.GetCdpTransactionHistoryEntryPointDto", cdpTransactionEntryPointDtoSerializer, 5);
        // Each false marks an element as required. The call order fixes the indices: id 0, amount
        // 1, source 2, status 3, createdDate 4.
        baseCdpTransactionHistoryEntryPointDtoAdapter.addElement("id", false);
        baseCdpTransactionHistoryEntryPointDtoAdapter.addElement("amount", false);
        baseCdpTransactionHistoryEntryPointDtoAdapter.addElement("source", false);
        baseCdpTransactionHistoryEntryPointDtoAdapter.addElement("status", false);
        baseCdpTransactionHistoryEntryPointDtoAdapter.addElement("createdDate", false);
        descriptor = baseCdpTransactionHistoryEntryPointDtoAdapter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This array is index-aligned with the descriptor. No element is nullable, so the three
        // string slots share one plain StringSerializer instance.
        KSerializer[] serializers = new KSerializer[5];
        serializers[0] = LongSerializer.INSTANCE;
        serializers[1] = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // The result is discarded, so the indexed loop always decides the reading order.
        beginStructure.decodeSequentially();
        String createdDate = null;
        String status = null;
        String source = null;
        long amount = 0;
        long id = 0;
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            // This is the same loop as in the reward serializer, but the end marker is tested
            // first. Any index of 5 or more throws UnknownFieldException.
            int index = beginStructure.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                id = beginStructure.decodeLongElement(descriptor2, 0);
                seen |= 1;
            } else if (index == 1) {
                amount = beginStructure.decodeLongElement(descriptor2, 1);
                seen |= 2;
            } else if (index == 2) {
                // decodeStringElement returns a string, so whenever the constructor accepts the
                // mask, all three string fields hold strings.
                source = beginStructure.decodeStringElement(descriptor2, 2);
                seen |= 4;
            } else if (index == 3) {
                status = beginStructure.decodeStringElement(descriptor2, 3);
                seen |= 8;
            } else if (index == 4) {
                createdDate = beginStructure.decodeStringElement(descriptor2, 4);
                // 16 is the fifth bit; once all five elements are read, seen = 1 + 2 + 4 + 8 + 16
                // = 31.
                seen |= 16;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // endStructure must run after the loop so the decoder can finish the structure before the
        // object is built.
        beginStructure.endStructure(descriptor2);
        // The mask check happens in the constructor; an incomplete entry throws there rather than
        // being returned.
        return new CdpTransactionEntryPointDto(seen, id, amount, source, status, createdDate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast happens before the null checks, so a value of the wrong type fails with
        // ClassCastException first.
        CdpTransactionEntryPointDto cdpTransactionEntryPointDto = (CdpTransactionEntryPointDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(cdpTransactionEntryPointDto, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeLongElement(descriptor2, 0, cdpTransactionEntryPointDto.id);
        beginStructure.encodeLongElement(descriptor2, 1, cdpTransactionEntryPointDto.amount);
        // The strings are written with the plain, non-nullable encoder calls, matching the
        // non-nullable child serializers.
        beginStructure.encodeStringElement(descriptor2, 2, cdpTransactionEntryPointDto.source);
        beginStructure.encodeStringElement(descriptor2, 3, cdpTransactionEntryPointDto.status);
        beginStructure.encodeStringElement(descriptor2, 4, cdpTransactionEntryPointDto.createdDate);
        beginStructure.endStructure(descriptor2);
    }
}
