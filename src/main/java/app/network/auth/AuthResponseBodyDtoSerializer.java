/*
 * Converts AuthResponseBodyDto to and from kotlinx.serialization's structured form, using one
 * shared instance and one shared descriptor. The descriptor lists authToken as element 0 and
 * profile as element 1. Those indices tie together the child serializer array, the branches of the
 * decode loop, the bits set in the seen-field mask and the order of encoding. Decoding collects
 * both values and the mask, then leaves the presence check to the DTO constructor. Encoding writes
 * both elements every time.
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

import network.profile.dto.OrderResponse;
import network.profile.dto.OrderResponseSerializer;

public final class AuthResponseBodyDtoSerializer implements GeneratedSerializer {
    public static final AuthResponseBodyDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        AuthResponseBodyDtoSerializer authResponseBodyDtoSerializer = new AuthResponseBodyDtoSerializer();
        INSTANCE = authResponseBodyDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.auth.AuthResponseBodyDto", authResponseBodyDtoSerializer, 2);
        // Both elements are added as non-optional, so a payload that lacks either key ends in a
        // missing-field failure from the DTO constructor.
        pluginGeneratedSerialDescriptor.addElement("authToken", false);
        pluginGeneratedSerialDescriptor.addElement("profile", false);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor indices: a String serializer for authToken, then the
        // profile serializer.
        return new KSerializer[]{stringSerializer, OrderResponseSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        int seenFields = 0;
        String authToken = null;
        OrderResponse orderResponse = null;
        // Elements may arrive in any order. Each branch stores its value and ORs in its bit (1 for
        // authToken, 2 for profile), so a repeated key overwrites the value while the mask stays
        // the same.
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is the library's end-of-structure signal and stops the loop.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    // Any index beyond the two declared elements aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The previous profile value is handed back to the decoder, so a repeated key is
                // decoded together with what was already read.
                orderResponse = (OrderResponse) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, OrderResponseSerializer.INSTANCE, orderResponse);
                seenFields |= 2;
            } else {
                authToken = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seenFields |= 1;
            }
        }
        // Closes the structure opened by beginStructure before the result is built.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new AuthResponseBodyDto(seenFields, authToken, orderResponse);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AuthResponseBodyDto authResponseBodyDto = (AuthResponseBodyDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(authResponseBodyDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, authResponseBodyDto.authToken);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, OrderResponseSerializer.INSTANCE, authResponseBodyDto.profile);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
