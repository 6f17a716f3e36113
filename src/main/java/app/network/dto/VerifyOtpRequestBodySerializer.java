/*
 * Converts between a two-string encoded structure (otp, then type) and VerifyOtpRequestBody
 * objects. The static block fixes those names at indexes 0 and 1 as required elements. deserialize
 * reads elements by index, in whatever order the decoder reports them, and tracks them in a bit
 * mask. It then passes the mask and the values to the VerifyOtpRequestBody constructor. serialize
 * writes both strings back in index order.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class VerifyOtpRequestBodySerializer implements GeneratedSerializer {
    public static final VerifyOtpRequestBodySerializer INSTANCE = new VerifyOtpRequestBodySerializer();
    /**
     * Built once in the static block. getDescriptor returns this same object.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    public VerifyOtpRequestBodySerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder decoderx = decoder.beginStructure(desc);
        // the result is not used; elements are always read by index below
        decoderx.decodeSequentially();
        String otp = null;
        boolean decoding = true;
        String type = null;
        // Bit 1 records otp and bit 2 records type. A full input gives seen 3, and an absent
        // element leaves its string null.
        int seen = 0;
        while (decoding) {
            int index = decoderx.decodeElementIndex(desc);
            switch (index) {
                // -1 signals that the structure has no more elements.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    otp = decoderx.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    type = decoderx.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 cannot come from this descriptor, so decoding
                    // aborts.
                    throw new UnknownFieldException(index);
            }
        }
        decoderx.endStructure(desc);
        // The arguments go in descriptor order: otp, then type.
        return new VerifyOtpRequestBody(seen, otp, type);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder encoderx = encoder.beginStructure(desc);
        VerifyOtpRequestBody value = (VerifyOtpRequestBody) obj;
        // Both strings are written every time: otp at index 0, then type at index 1.
        encoderx.encodeStringElement(desc, 0, value.otp);
        encoderx.encodeStringElement(desc, 1, value.type);
        encoderx.endStructure(desc);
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
        GeneratedSerializer serializerObj = INSTANCE;
        // The count 2 matches the two addElement calls. The order of those calls sets the indexes
        // that deserialize and serialize use.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.VerifyOtpRequestBody", serializerObj, 2);
        desc.addElement("otp", false);
        desc.addElement("type", false);
        descriptor = desc;
    }
}
