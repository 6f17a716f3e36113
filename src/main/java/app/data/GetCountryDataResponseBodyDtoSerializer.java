/*
 * Serializer for GetCountryDataResponseBodyDto built on the kotlinx.serialization plugin
 * interfaces. A static descriptor lists two required string elements. deserialize reads them in
 * any order while tracking which ones arrived in a bit mask, and serialize writes them back by
 * index. INSTANCE and the descriptor are both set up when the class is initialised.
 */
package app.data;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GetCountryDataResponseBodyDtoSerializer implements GeneratedSerializer {
    public static final GetCountryDataResponseBodyDtoSerializer INSTANCE = new GetCountryDataResponseBodyDtoSerializer();
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already assigned when passed here. The
        // serial name is a fixed string independent of this class's own package.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.seltavan.data.provider.IpDataProviderImpl.GetCountryDataResponseBodyDto", INSTANCE, 2);
        // false marks each element as not optional, which matches the constructor's demand for
        // both mask bits.
        serialDescriptor.addElement("query", false);
        serialDescriptor.addElement("countryCode", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order follows the element indices: query at 0, countryCode at 1.
        return new KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE};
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
    public final Object deserialize(Decoder decoder) {
        tp.d_2.s0(decoder, "decoder");
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        int seen = 0;
        boolean reading = true;
        String query = null;
        String countryCode = null;
        // The loop runs until decodeElementIndex returns -1. Each known index sets its own bit, so
        // input carrying only query ends with seen at 1 and countryCode at null.
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    query = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    countryCode = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Elements that were never read stay null here; the constructor's mask check rejects such
        // input.
        return new GetCountryDataResponseBodyDto(seen, query, countryCode);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GetCountryDataResponseBodyDto dto = (GetCountryDataResponseBodyDto) value;
        tp.d_2.s0(encoder, "encoder");
        tp.d_2.s0(dto, "value");
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Both fields are written unconditionally, in descriptor order.
        output.encodeStringElement(serialDescriptor, 0, dto.query);
        output.encodeStringElement(serialDescriptor, 1, dto.countryCode);
        output.endStructure(serialDescriptor);
    }
}
