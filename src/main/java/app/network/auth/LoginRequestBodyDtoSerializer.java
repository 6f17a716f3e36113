/*
 * Maps LoginRequestBodyDto to and from an eight-element structure. Indices 0 to 7 follow the field
 * order authProvider, email, firebaseId, platform, manufacturer, osVersion, model, orderReference.
 * The static descriptor, the child serializer array, the decode switch, the mask bits (1 << index)
 * and the encode sequence all rely on that same order, so adding or moving a field means changing
 * each of them together. Decoding gathers the values and the mask and leaves the required-field
 * check to the DTO's mask constructor. Encoding writes every element, with orderReference as a
 * nullable string.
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

import nu.AppContextProvider;

public final class LoginRequestBodyDtoSerializer implements GeneratedSerializer {
    public static final LoginRequestBodyDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        LoginRequestBodyDtoSerializer loginRequestBodyDtoSerializer = new LoginRequestBodyDtoSerializer();
        INSTANCE = loginRequestBodyDtoSerializer;
        // The element count 8 must equal the number of addElement calls below and the width of the
        // 255 mask in the DTO.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.auth.LoginRequestBodyDto", loginRequestBodyDtoSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("authProvider", false);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("firebaseId", false);
        pluginGeneratedSerialDescriptor.addElement("platform", false);
        pluginGeneratedSerialDescriptor.addElement("manufacturer", false);
        pluginGeneratedSerialDescriptor.addElement("osVersion", false);
        pluginGeneratedSerialDescriptor.addElement("model", false);
        // Declared non-optional like the rest, so decoding demands the key even though its value
        // may be null.
        pluginGeneratedSerialDescriptor.addElement("orderReference", false);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Seven plain string serializers for indices 0 to 6, then a nullable wrapper for
        // orderReference at index 7.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, AppContextProvider.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        int seenFields = 0;
        // Every local starts null. A field whose key never arrives stays null, but its clear mask
        // bit makes construction fail instead of producing a null field.
        String authProvider = null;
        String email = null;
        String firebaseId = null;
        String platform = null;
        String manufacturer = null;
        String osVersion = null;
        String model = null;
        String orderReference = null;
        // Reads index and value pairs until the decoder returns -1. Each case stores its value and
        // sets bit 1 << index; for example, model at index 6 sets 64.
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    authProvider = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seenFields |= 1;
                    continue;
                case 1:
                    email = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seenFields |= 2;
                    continue;
                case 2:
                    firebaseId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    seenFields |= 4;
                    continue;
                case 3:
                    platform = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                    seenFields |= 8;
                    continue;
                case 4:
                    manufacturer = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                    seenFields |= 16;
                    continue;
                case 5:
                    osVersion = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                    seenFields |= 32;
                    continue;
                case 6:
                    model = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
                    seenFields |= 64;
                    continue;
                case 7:
                    // orderReference is read through the nullable path, so a null value decodes as
                    // null. The prior value is passed back for a repeated key.
                    orderReference = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, orderReference);
                    seenFields |= 128;
                    continue;
                // An index outside 0 to 7 stops decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before construction. A missing key is detected only afterwards,
        // when the constructor tests the mask against 255.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Arguments follow the descriptor order, including platform, which the seven-argument
        // constructor does not take.
        return new LoginRequestBodyDto(seenFields, authProvider, email, firebaseId, platform, manufacturer, osVersion, model, orderReference);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast fails with ClassCastException for any other object type.
        LoginRequestBodyDto loginRequestBodyDto = (LoginRequestBodyDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(loginRequestBodyDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Elements are written in index order, 0 to 7, matching the descriptor.
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, loginRequestBodyDto.authProvider);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, loginRequestBodyDto.email);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 2, loginRequestBodyDto.firebaseId);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 3, loginRequestBodyDto.platform);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 4, loginRequestBodyDto.manufacturer);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 5, loginRequestBodyDto.osVersion);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 6, loginRequestBodyDto.model);
        // The nullable encode accepts a null orderReference, unlike the plain string encodes
        // above.
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, loginRequestBodyDto.orderReference);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The DTO has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
