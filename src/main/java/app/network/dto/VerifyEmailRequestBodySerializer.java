/*
 * Converts VerifyEmailRequestBody to and from a kotlinx.serialization structure holding one string
 * element, otp, at index 0, the same layout as VerifyEmailChangeRequestBodySerializer. The static
 * block creates the shared instance and the descriptor. deserialize reads whatever indices the
 * decoder reports, keeps the last otp and a one-bit mask, and passes both to the
 * VerifyEmailRequestBody constructor. serialize writes otp as element 0.
 */
package app.network.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import tp.AbstractUntypedDecoder;

public final class VerifyEmailRequestBodySerializer implements GeneratedSerializer {
    public static final VerifyEmailRequestBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Its result is not used, so reading always goes through the loop.
        compositeDecoder.decodeSequentially();
        boolean reading = true;
        // one bit per element that has been read
        int seenMask = 0;
        String otp = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // The value -1 means no elements remain.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                otp = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else {
                // Any index other than 0 or -1 ends decoding with this exception.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask is 1 when otp was read and 0 otherwise, and the constructor receives it
        // together with otp.
        return new VerifyEmailRequestBody(seenMask, otp);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        VerifyEmailRequestBody value = (VerifyEmailRequestBody) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.otp);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        VerifyEmailRequestBodySerializer verifyEmailRequestBodySerializer = new VerifyEmailRequestBodySerializer();
        INSTANCE = verifyEmailRequestBodySerializer;
        // The count 1 matches the single addElement call, and false marks otp as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.VerifyEmailRequestBody", verifyEmailRequestBodySerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("otp", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
