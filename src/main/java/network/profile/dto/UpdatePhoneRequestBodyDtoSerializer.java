/*
 * Converts UpdatePhoneRequestBodyDto to and from its serialized form. The descriptor fixes four
 * required elements in the order phone, dialCode, ipAddress, otpMethodId. deserialize reads them
 * in any order, sets one bit per field found and hands the mask to the DTO's mask constructor.
 * serialize writes them in index order.
 */
package network.profile.dto;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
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
        // The element count of 4 must match the number of addElement calls below, since indices 0
        // to 3 follow from that order.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.profile.UpdatePhoneRequestBodyDto", INSTANCE, 4);
        desc.addElement("phone", false);
        desc.addElement("dialCode", false);
        desc.addElement("ipAddress", false);
        desc.addElement("otpMethodId", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The serializers line up with the element indices: strings for 0 to 2 and a long for
        // otpMethodId at 3.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        tp.d_2.s0(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder c = decoder.beginStructure(desc);
        c.decodeSequentially();
        boolean always = true;
        int i = 0;
        String phone = null;
        String dialCode = null;
        String ipAddress = null;
        // If otpMethodId never appears, 0 is passed on together with a mask lacking bit 8.
        long otpMethodId = 0;
        // Each decoded field sets its bit in the seen-mask.
        while (always) {
            int index = c.decodeElementIndex(desc);
            if (index == -1) {
                always = false;
            } else if (index == 0) {
                phone = c.decodeStringElement(desc, 0);
                i |= 1;
            } else if (index == 1) {
                dialCode = c.decodeStringElement(desc, 1);
                i |= 2;
            } else if (index == 2) {
                ipAddress = c.decodeStringElement(desc, 2);
                i |= 4;
            } else if (index != 3) {
                // Indices outside 0 to 3 are rejected, since the descriptor declares only four
                // elements.
                throw new UnknownFieldException(index);
            } else {
                otpMethodId = c.decodeLongElement(desc, 3);
                i |= 8;
            }
        }
        c.endStructure(desc);
        // The constructor takes the mask and otpMethodId before the three strings, which differs
        // from the descriptor order.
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
        CompositeEncoder c = encoder.beginStructure(desc);
        // Elements are written in index order 0 to 3, matching the descriptor, so every field is
        // emitted on each call.
        c.encodeStringElement(desc, 0, updatePhoneRequestBodyDto.phone);
        c.encodeStringElement(desc, 1, updatePhoneRequestBodyDto.dialCode);
        c.encodeStringElement(desc, 2, updatePhoneRequestBodyDto.ipAddress);
        c.encodeLongElement(desc, 3, updatePhoneRequestBodyDto.otpMethodId);
        c.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
