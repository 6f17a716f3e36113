/*
 * Encodes and decodes VerifyPhoneChangeRequestBody as a structure with a single required string
 * element, otp. The static block creates the singleton and then the descriptor pointing at it.
 * deserialize loops over element indices until the decoder signals the end, reading otp as a plain
 * string and noting its presence in a one-bit mask that goes to the DTO constructor. serialize
 * writes otp back as element 0.
 */
package app.network.dto;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VerifyPhoneChangeRequestBodySerializer implements GeneratedSerializer {
    public static final VerifyPhoneChangeRequestBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        VerifyPhoneChangeRequestBodySerializer verifyPhoneChangeRequestBodySerializer = new VerifyPhoneChangeRequestBodySerializer();
        INSTANCE = verifyPhoneChangeRequestBodySerializer;
        // The count 1 must match the single addElement call, and the serializer instance must
        // exist before the descriptor is built.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.VerifyPhoneChangeRequestBody", verifyPhoneChangeRequestBodySerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("otp", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A plain StringSerializer, not a nullable one, matching decodeStringElement and
        // encodeStringElement below.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        String otp = null;
        boolean reading = true;
        int seenFields = 0;
        while (reading) {
            // -1 ends the loop; any index other than 0 throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // A repeated otp element overwrites the earlier string; seenFields is set to 1
                // rather than OR-ed, since only bit 1 exists.
                otp = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seenFields = 1;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // If otp never appeared, seenFields is 0 and otp is null when the constructor runs.
        return new VerifyPhoneChangeRequestBody(seenFields, otp);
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
        VerifyPhoneChangeRequestBody verifyPhoneChangeRequestBody = (VerifyPhoneChangeRequestBody) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(verifyPhoneChangeRequestBody, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Written as a primitive string element at index 0, the same index the decoder expects.
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, verifyPhoneChangeRequestBody.otp);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
