package app.data;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import ew.i1_2;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GetCountryDataResponseBodyDtoSerializer implements GeneratedSerializer {
    public static final GetCountryDataResponseBodyDtoSerializer INSTANCE = new GetCountryDataResponseBodyDtoSerializer();
    public static final i1_2 descriptor;

    static {
        // Element indices follow this order, with query as 0 and countryCode as 1. Both
        // deserialize and serialize rely on it.
        i1_2 serialDescriptor = new i1_2("com.seltavan.data.provider.IpDataProviderImpl.GetCountryDataResponseBodyDto", INSTANCE, 2);
        serialDescriptor.b("query", false);
        serialDescriptor.b("countryCode", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one serializer per element, listed in the same index order as the descriptor.
        return new KSerializer[]{u1_2.a, u1_2.a};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return g1_2.b;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        tp.d_2.s0(decoder, "decoder");
        i1_2 serialDescriptor = descriptor;
        dw.a_2 input = decoder.c(serialDescriptor);
        input.P();
        // Bit 0 marks query as read and bit 1 marks countryCode. Reading both gives 3.
        int seen = 0;
        boolean reading = true;
        String query = null;
        String countryCode = null;
        while (reading) {
            int index = input.O(serialDescriptor);
            switch (index) {
                // -1 ends the loop, and any index other than 0 or 1 throws.
                case -1:
                    reading = false;
                    break;
                case 0:
                    query = input.J(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    countryCode = input.J(serialDescriptor, 1);
                    seen |= 2;
                    break;
                default:
                    throw new bw.p_2(index);
            }
        }
        input.b(serialDescriptor);
        // seen is passed on so the constructor can reject input that is missing either field.
        return new GetCountryDataResponseBodyDto(seen, query, countryCode);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GetCountryDataResponseBodyDto dto = (GetCountryDataResponseBodyDto) value;
        tp.d_2.s0(encoder, "encoder");
        tp.d_2.s0(dto, "value");
        i1_2 serialDescriptor = descriptor;
        dw.b_2 output = encoder.c(serialDescriptor);
        // Writes query and then countryCode, matching indices 0 and 1.
        output.a0(0, dto.query, serialDescriptor);
        output.a0(1, dto.countryCode, serialDescriptor);
        output.b(serialDescriptor);
    }
}
