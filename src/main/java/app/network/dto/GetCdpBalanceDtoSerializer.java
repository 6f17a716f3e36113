/*
 * Encodes and decodes GetCdpBalanceDto as a three-element structure: an active balance object, a
 * list of balances and a long availableEarnings. The static block creates the singleton before the
 * descriptor that refers to it. deserialize takes element indices in whatever order the format
 * yields them and records each seen element as a bit in a mask. It then passes the mask with the
 * values to the DTO constructor, while serialize writes all three elements in index order. The
 * element serializers used here must stay aligned with childSerializers.
 */
package app.network.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import tp.AbstractUntypedDecoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetCdpBalanceDtoSerializer implements GeneratedSerializer {
    public static final GetCdpBalanceDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        GetCdpBalanceDtoSerializer getCdpBalanceDtoSerializer = new GetCdpBalanceDtoSerializer();
        INSTANCE = getCdpBalanceDtoSerializer;
        // Element count 3 must equal the number of addElement calls; each name's position becomes
        // its index 0, 1 or 2 in the loops below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.GetCdpBalanceDto", getCdpBalanceDtoSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("activeBalance", false);
        pluginGeneratedSerialDescriptor.addElement("balances", false);
        pluginGeneratedSerialDescriptor.addElement("availableEarnings", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] elementSerializers = GetCdpBalanceDto.childSerializers;
        // Index 1 reuses the list serializer held by GetCdpBalanceDto, so decoding and encoding
        // share it.
        return new KSerializer[]{CdpBalanceDtoSerializer.INSTANCE, elementSerializers[1], LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] elementSerializers = GetCdpBalanceDto.childSerializers;
        compositeDecoder.decodeSequentially();
        CdpBalanceDto cdpBalanceDto = null;
        List list = null;
        // availableEarnings starts at 0, and that value reaches the constructor if the format
        // never yields index 2.
        long availableEarnings = 0;
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            // Index -1 ends the loop; 0, 1 and 2 set bits 1, 2 and 4; any other index throws
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                cdpBalanceDto = (CdpBalanceDto) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, CdpBalanceDtoSerializer.INSTANCE, cdpBalanceDto);
                // Bits are OR-ed, so a repeated element leaves the mask unchanged. Example:
                // activeBalance and availableEarnings present give 1 | 4 = 5.
                seenFields |= 1;
            } else if (index == 1) {
                list = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, elementSerializers[1], list);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                // Read as a primitive long rather than through a serializer, matching
                // LongSerializer in childSerializers.
                availableEarnings = compositeDecoder.decodeLongElement(pluginGeneratedSerialDescriptor, 2);
                seenFields |= 4;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // The mask goes to the constructor with the values, including null or 0 for any element
        // never seen.
        return new GetCdpBalanceDto(seenFields, cdpBalanceDto, list, availableEarnings);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyTypeParametersSerializers.EMPTY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetCdpBalanceDto getCdpBalanceDto = (GetCdpBalanceDto) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(getCdpBalanceDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        GetCdpBalanceDtoCompanion getCdpBalanceDtoCompanion = GetCdpBalanceDto.Companion;
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, CdpBalanceDtoSerializer.INSTANCE, getCdpBalanceDto.activeBalance);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, GetCdpBalanceDto.childSerializers[1], getCdpBalanceDto.balances);
        // Written with encodeLongElement, the counterpart of decodeLongElement above.
        compositeEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 2, getCdpBalanceDto.availableEarnings);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
