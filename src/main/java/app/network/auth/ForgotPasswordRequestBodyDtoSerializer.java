/*
 * Encodes and decodes ForgotPasswordRequestBodyDto as a one-element structure whose only element,
 * email at index 0, is a required string. One instance and one descriptor are shared statically.
 * Decoding reads the email and records bit 1 in the mask, and the DTO constructor rejects the
 * result if that bit is absent.
 */
package app.network.auth;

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

public final class ForgotPasswordRequestBodyDtoSerializer implements GeneratedSerializer {
    public static final ForgotPasswordRequestBodyDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        ForgotPasswordRequestBodyDtoSerializer forgotPasswordRequestBodyDtoSerializer = new ForgotPasswordRequestBodyDtoSerializer();
        INSTANCE = forgotPasswordRequestBodyDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.auth.ForgotPasswordRequestBodyDto", forgotPasswordRequestBodyDtoSerializer, 1);
        // Marked non-optional, so the email key must appear in decoded input.
        pluginGeneratedSerialDescriptor.addElement("email", false);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single entry at index 0, matching the email element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        int seenFields = 0;
        String email = null;
        // Loops until the decoder reports the end with -1. A repeated email key replaces the
        // earlier value.
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else {
                if (decodeElementIndex != 0) {
                    // Only index 0 exists, so any other index raises UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                email = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seenFields |= 1;
            }
        }
        // Closes the structure before construction. The mask, not a null check on email, decides
        // whether the object is accepted.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new ForgotPasswordRequestBodyDto(seenFields, email);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for any other type, before any null check runs.
        ForgotPasswordRequestBodyDto forgotPasswordRequestBodyDto = (ForgotPasswordRequestBodyDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(forgotPasswordRequestBodyDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Writes the email as element 0 every time, mirroring the descriptor.
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, forgotPasswordRequestBodyDto.email);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
