/*
 * Encodes and decodes UserDetailsDto as a four-element structure whose elements are all nullable
 * strings. deserialize reads elements by index in any order, keeps each value in a local and ORs
 * in a bit per element. It passes the mask to the UserDetailsDto constructor, which demands all
 * four bits. serialize writes all four elements, nulls included. The static block builds INSTANCE
 * and a descriptor named for firstName, lastName, phoneNumber and email, with no element marked
 * optional.
 */
package app.network.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class UserDetailsDtoSerializer implements GeneratedSerializer {
    public static final UserDetailsDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each child is the nullable wrapper of StringSerializer, so null is a valid element
        // value; the order matches descriptor indices 0 to 3.
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = INSTANCE.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Its result is not used, so every format goes through the index loop below.
        composite.decodeSequentially();
        String firstName = null;
        String lastName = null;
        String phoneNumber = null;
        String email = null;
        int mask = 0;
        boolean reading = true;

        while (reading) {
            // -1 ends the loop; a key whose value decodes to null still sets its bit, so a null
            // value counts as present.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    // decodeNullableSerializableElement takes the plain StringSerializer and
                    // handles a null value itself; the current local is passed as the previous
                    // value.
                    firstName = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, firstName);
                    mask |= 1;
                } else if (index == 1) {
                    lastName = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, lastName);
                    mask |= 2;
                } else if (index == 2) {
                    phoneNumber = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, phoneNumber);
                    mask |= 4;
                } else {
                    // An index outside 0 to 3 throws UnknownFieldException.
                    if (index != 3) throw new UnknownFieldException(index);
                    email = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, email);
                    mask |= 8;
                }
            } else {
                reading = false;
            }
        }

        composite.endStructure(desc);
        // Example: input with all four keys, some null, gives mask 15 and is accepted; input
        // without phoneNumber gives 11 and the constructor throws.
        return new UserDetailsDto(mask, firstName, lastName, phoneNumber, email);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        UserDetailsDto value = (UserDetailsDto) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = INSTANCE.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each field goes to encodeNullableSerializableElement, which accepts null, so nothing
        // here checks for null.
        composite.encodeNullableSerializableElement(desc, 0, stringSerializer, value.firstName);
        composite.encodeNullableSerializableElement(desc, 1, stringSerializer, value.lastName);
        composite.encodeNullableSerializableElement(desc, 2, stringSerializer, value.phoneNumber);
        composite.encodeNullableSerializableElement(desc, 3, stringSerializer, value.email);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        UserDetailsDtoSerializer serializer = new UserDetailsDtoSerializer();
        INSTANCE = serializer;
        // The element count 4 and the order of the addElement calls fix indices 0 to 3 for both
        // decoding and encoding; false marks each element as not optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.UserDetailsDto", serializer, 4);
        desc.addElement("firstName", false);
        desc.addElement("lastName", false);
        desc.addElement("phoneNumber", false);
        desc.addElement("email", false);
        descriptor = desc;
    }
}
