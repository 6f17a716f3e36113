/*
 * Converts VerifyEmailChangeRequestBody to and from a kotlinx.serialization structure whose only
 * element is the string otp at index 0. The static block builds the single instance and a
 * one-element descriptor. deserialize loops over the reported indices, stores the last otp read,
 * sets bit 0 of a mask, then calls the mask constructor, which does not complete when the bit is
 * missing. serialize writes otp back as element 0.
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

public final class VerifyEmailChangeRequestBodySerializer implements GeneratedSerializer {
    public static final VerifyEmailChangeRequestBodySerializer INSTANCE;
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
        // The result is unused, and reading happens in the loop.
        compositeDecoder.decodeSequentially();
        boolean reading = true;
        // one bit per element that has been read
        int seenMask = 0;
        // Stays null if otp never arrives, and in that case the mask is 0.
        String otp = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                otp = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else {
                // Only index 0 exists, so any other index fails here.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Goes through the mask constructor rather than the one taking only otp, so the presence
        // check runs.
        return new VerifyEmailChangeRequestBody(seenMask, otp);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        VerifyEmailChangeRequestBody value = (VerifyEmailChangeRequestBody) obj;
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
        VerifyEmailChangeRequestBodySerializer verifyEmailChangeRequestBodySerializer = new VerifyEmailChangeRequestBodySerializer();
        INSTANCE = verifyEmailChangeRequestBodySerializer;
        // The count 1 matches the single addElement call, and otp is marked non-optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.VerifyEmailChangeRequestBody", verifyEmailChangeRequestBodySerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("otp", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
