/*
 * Maps RegisterRequestBodyDto to and from a twelve-element structure. Indices 0 to 11 follow the
 * DTO's field order, with emailVerified as the only boolean at index 3 and orderReference as the
 * only nullable string at index 11. A single static instance and descriptor are shared, and the
 * descriptor, child serializers, decode switch, mask bits and encode calls all depend on that
 * index order. Decoding records each element read as bit 1 << index and hands the mask to the DTO,
 * which rejects anything short of 4095. Encoding writes all twelve elements in order.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import nu.AppContextProvider;

public final class RegisterRequestBodyDtoSerializer implements GeneratedSerializer {
    public static final RegisterRequestBodyDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        RegisterRequestBodyDtoSerializer registerRequestBodyDtoSerializer = new RegisterRequestBodyDtoSerializer();
        INSTANCE = registerRequestBodyDtoSerializer;
        // The count 12 must match the addElement calls, the 4095 mask width and the twelve encode
        // calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.auth.RegisterRequestBodyDto", registerRequestBodyDtoSerializer, 12);
        pluginGeneratedSerialDescriptor.addElement("authProvider", false);
        pluginGeneratedSerialDescriptor.addElement("countryCode", false);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        // At index 3, so its mask bit is 8 and its child serializer is the boolean one.
        pluginGeneratedSerialDescriptor.addElement("emailVerified", false);
        pluginGeneratedSerialDescriptor.addElement("firebaseId", false);
        pluginGeneratedSerialDescriptor.addElement("firstName", false);
        pluginGeneratedSerialDescriptor.addElement("lastName", false);
        pluginGeneratedSerialDescriptor.addElement("platform", false);
        pluginGeneratedSerialDescriptor.addElement("manufacturer", false);
        pluginGeneratedSerialDescriptor.addElement("osVersion", false);
        pluginGeneratedSerialDescriptor.addElement("model", false);
        // Non-optional like every element here, so the key is required even when the value is
        // null.
        pluginGeneratedSerialDescriptor.addElement("orderReference", false);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions mirror the descriptor: strings at 0 to 2, the boolean at 3, strings at 4 to 10
        // and a nullable-wrapped string at 11.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, AppContextProvider.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The descriptor is read once into a local and passed to every decoder call, so element
        // indices resolve against the same element list.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        int seenFields = 0;
        // emailVerified starts false and the strings start null. These defaults never reach a
        // built object, because a missing key leaves its mask bit clear and construction fails.
        boolean emailVerified = false;
        String authProvider = null;
        String countryCode = null;
        String email = null;
        String firebaseId = null;
        String firstName = null;
        String lastName = null;
        String platform = null;
        String manufacturer = null;
        String osVersion = null;
        String model = null;
        String orderReference = null;
        while (decoding) {
            // The decoder yields element indices in payload order, not necessarily 0 to 11; -1
            // ends the loop.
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
                    countryCode = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seenFields |= 2;
                    continue;
                case 2:
                    email = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    seenFields |= 4;
                    continue;
                case 3:
                    // Decoded as a primitive boolean. Bit 8 marks it present even when the value
                    // is false.
                    emailVerified = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 3);
                    seenFields |= 8;
                    continue;
                case 4:
                    firebaseId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                    seenFields |= 16;
                    continue;
                case 5:
                    firstName = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                    seenFields |= 32;
                    continue;
                case 6:
                    lastName = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
                    seenFields |= 64;
                    continue;
                case 7:
                    platform = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 7);
                    seenFields |= 128;
                    continue;
                case 8:
                    manufacturer = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 8);
                    // From index 8 on, the bits are 256, 512, 1024 and 2048, that is, 1 << index.
                    seenFields |= 256;
                    continue;
                case 9:
                    osVersion = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 9);
                    seenFields |= 512;
                    continue;
                case 10:
                    model = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 10);
                    seenFields |= 1024;
                    continue;
                case 11:
                    // Read through the nullable path with the previous value passed back. A null
                    // value is kept as null, while bit 2048 still records the key.
                    orderReference = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, StringSerializer.INSTANCE, orderReference);
                    seenFields |= 2048;
                    continue;
                default:
                    // Any index above 11 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Closes the structure before the constructor runs its mask check.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Arguments follow descriptor order, including platform, which the eleven-argument
        // constructor does not take.
        return new RegisterRequestBodyDto(seenFields, authProvider, countryCode, email, emailVerified, firebaseId, firstName, lastName, platform, manufacturer, osVersion, model, orderReference);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast raises ClassCastException if given another type.
        RegisterRequestBodyDto registerRequestBodyDto = (RegisterRequestBodyDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(registerRequestBodyDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Written in index order, 0 to 11, following the descriptor.
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, registerRequestBodyDto.authProvider);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, registerRequestBodyDto.countryCode);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 2, registerRequestBodyDto.email);
        // The boolean is written as a primitive element, matching its BooleanSerializer entry.
        compositeEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 3, registerRequestBodyDto.emailVerified);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 4, registerRequestBodyDto.firebaseId);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 5, registerRequestBodyDto.firstName);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 6, registerRequestBodyDto.lastName);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 7, registerRequestBodyDto.platform);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 8, registerRequestBodyDto.manufacturer);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 9, registerRequestBodyDto.osVersion);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 10, registerRequestBodyDto.model);
        // The nullable encode lets a null orderReference be written, unlike the string encodes
        // above.
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, StringSerializer.INSTANCE, registerRequestBodyDto.orderReference);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
