package network.profile.dto;

import kotlinx.serialization.UnknownFieldException;
import dw.CompositeDecoder;
import dw.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import ew.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UpdatePhoneRequestBodyDtoSerializer implements GeneratedSerializer {
    public static final UpdatePhoneRequestBodyDtoSerializer INSTANCE = new UpdatePhoneRequestBodyDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Four elements. Indices 0-3 follow the order of the calls below and must match serialize
        // and deserialize.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.profile.UpdatePhoneRequestBodyDto", INSTANCE, 4);
        desc.b("phone", false);
        desc.b("dialCode", false);
        desc.b("ipAddress", false);
        desc.b("otpMethodId", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the descriptor: three strings, then the long at index 3.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        tp.d_2.s0(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder c = decoder.c(desc);
        c.P();
        boolean always = true;
        int i = 0;
        String phone = null;
        String dialCode = null;
        String ipAddress = null;
        // Stays 0 if otpMethodId never appears in the input.
        long otpMethodId = 0;
        // Each decoded field sets its bit in the seen-mask.
        while (always) {
            int index = c.O(desc);
            if (index == -1) {
                always = false;
            } else if (index == 0) {
                phone = c.J(desc, 0);
                i |= 1;
            } else if (index == 1) {
                dialCode = c.J(desc, 1);
                i |= 2;
            } else if (index == 2) {
                ipAddress = c.J(desc, 2);
                i |= 4;
            } else if (index != 3) {
                // Any index other than -1 or 0-3 aborts decoding.
                throw new UnknownFieldException(index);
            } else {
                otpMethodId = c.t(desc, 3);
                i |= 8;
            }
        }
        c.b(desc);
        // Bits 1, 2, 4 and 8 cover indices 0-3, so a body with every field present yields 15. The
        // constructor takes otpMethodId before the three strings.
        return new UpdatePhoneRequestBodyDto(i, otpMethodId, phone, dialCode, ipAddress);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UpdatePhoneRequestBodyDto updatePhoneRequestBodyDto = (UpdatePhoneRequestBodyDto) obj;
        tp.d_2.s0(encoder, "encoder");
        tp.d_2.s0(updatePhoneRequestBodyDto, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder c = encoder.c(desc);
        // All four fields are written in index order, and none is skipped.
        c.a0(0, updatePhoneRequestBodyDto.phone, desc);
        c.a0(1, updatePhoneRequestBodyDto.dialCode, desc);
        c.a0(2, updatePhoneRequestBodyDto.ipAddress, desc);
        c.r(3, updatePhoneRequestBodyDto.otpMethodId, desc);
        c.b(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return g1_2.b;
    }
}
