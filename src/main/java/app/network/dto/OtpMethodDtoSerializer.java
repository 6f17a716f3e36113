/*
 * Converts between an encoded four-element structure and OtpMethodDto objects. The elements are
 * id, smsChannel, priority and cooldownSeconds: three long values and one string. The static block
 * fixes the element order in a descriptor. deserialize and serialize address elements by the same
 * indexes 0 to 3, and childSerializers lists the matching serializers in that order. deserialize
 * gathers the values plus a bit mask of the elements it saw, and passes both to the OtpMethodDto
 * constructor.
 */
package app.network.dto;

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

public final class OtpMethodDtoSerializer implements GeneratedSerializer {
    public static final OtpMethodDtoSerializer INSTANCE = new OtpMethodDtoSerializer();
    /**
     * Assigned once in the static block. getDescriptor returns it.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    public OtpMethodDtoSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // Long, string, long, long: the same order as elements 0 to 3 in the descriptor.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder cd = decoder.beginStructure(desc);
        // the result is not used; elements are always read by index below
        cd.decodeSequentially();
        // Each decoded element sets its own bit (1, 2, 4, 8), so a full input ends with seen 15.
        // An element that never arrives leaves its long at 0, or smsChannel null.
        int seen = 0;
        long id = 0L;
        long priority = 0L;
        long cooldownSeconds = 0L;
        String smsChannel = null;
        boolean decoding = true;
        while (decoding) {
            int index = cd.decodeElementIndex(desc);
            switch (index) {
                // -1 marks the end of the structure.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = cd.decodeLongElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    smsChannel = cd.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    priority = cd.decodeLongElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    cooldownSeconds = cd.decodeLongElement(desc, 3);
                    seen |= 8;
                    break;
                default:
                    // Indexes above 3 do not exist in this descriptor and abort decoding.
                    throw new UnknownFieldException(index);
            }
        }
        cd.endStructure(desc);
        // The arguments follow the constructor's order (id, smsChannel, priority,
        // cooldownSeconds), which differs from the order the locals are declared in.
        return new OtpMethodDto(seen, id, smsChannel, priority, cooldownSeconds);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder cd = encoder.beginStructure(desc);
        OtpMethodDto value = (OtpMethodDto)obj;
        // All four elements are written every time, in index order.
        cd.encodeLongElement(desc, 0, value.id);
        cd.encodeStringElement(desc, 1, value.smsChannel);
        cd.encodeLongElement(desc, 2, value.priority);
        cd.encodeLongElement(desc, 3, value.cooldownSeconds);
        cd.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        OtpMethodDtoSerializer serializerObj = INSTANCE;
        // The element count 4 must equal the number of addElement calls below. Each call takes the
        // next index, and false marks the element as required.
        final PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.OtpMethodDto", serializerObj, 4);
        desc.addElement("id", false);
        desc.addElement("smsChannel", false);
        desc.addElement("priority", false);
        desc.addElement("cooldownSeconds", false);
        descriptor = desc;
    }
}
