/*
 * Converts SavedCredentialDetailsEntity to and from any kotlinx.serialization format as five
 * nullable string elements. The static block sets up the single INSTANCE and a descriptor naming
 * elements 0 to 4, and childSerializers, deserialize and serialize all rely on that same order.
 * Decoding records each element it meets in a bitmask and leaves it to the entity's bitmask
 * constructor to reject input that lacks any of the five. Encoding writes all five elements in
 * index order.
 */
package app.payment2;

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

public final class SavedCredentialDetailsEntitySerializer implements GeneratedSerializer {

    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final SavedCredentialDetailsEntitySerializer INSTANCE;

    static {
        // INSTANCE comes first because the descriptor is built around this serializer, and the
        // element count 5 must match the addElement calls below.
        SavedCredentialDetailsEntitySerializer serializer = new SavedCredentialDetailsEntitySerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.seltavan.data.persistence.entity.payment.SavedCredentialDetailsEntity",
                serializer,
                5
        );
        // false marks each element as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("maskedCardNumber", false);
        pluginGeneratedSerialDescriptor.addElement("maskedEmail", false);
        pluginGeneratedSerialDescriptor.addElement("maskedPhoneNumber", false);
        pluginGeneratedSerialDescriptor.addElement("maskedIdNumber", false);
        pluginGeneratedSerialDescriptor.addElement("maskedAccountNumber", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Every element is a nullable string, so one shared StringSerializer is wrapped five
        // times.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                AppContextProvider.nullable(stringSerializer),
                AppContextProvider.nullable(stringSerializer),
                AppContextProvider.nullable(stringSerializer),
                AppContextProvider.nullable(stringSerializer),
                AppContextProvider.nullable(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor0 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor0);
        compositeDecoder.decodeSequentially();
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        // Bit n records element n, so a full read gives 31. For example, input with only
        // maskedEmail and maskedAccountNumber leaves i = 2 | 16 = 18.
        int i = 0;
        boolean z = true;

        while (z) {
            int O = compositeDecoder.decodeElementIndex(descriptor0);
            // The nested checks act as a switch: -1 ends the loop, 0 to 4 decode the matching
            // element, and any other index throws UnknownFieldException.
            if (O != -1) {
                if (O != 0) {
                    if (O != 1) {
                        if (O != 2) {
                            if (O != 3) {
                                if (O == 4) {
                                    // A repeated element overwrites the earlier value, and the
                                    // previous value is also handed to the decoder.
                                    str5 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor0, 4, StringSerializer.INSTANCE, str5);
                                    i |= 16;
                                } else {
                                    throw new UnknownFieldException(O);
                                }
                            } else {
                                str4 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor0, 3, StringSerializer.INSTANCE, str4);
                                i |= 8;
                            }
                        } else {
                            str3 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor0, 2, StringSerializer.INSTANCE, str3);
                            i |= 4;
                        }
                    } else {
                        str2 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor0, 1, StringSerializer.INSTANCE, str2);
                        i |= 2;
                    }
                } else {
                    str = (String) compositeDecoder.decodeNullableSerializableElement(descriptor0, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        // Closes the structure before construction; the constructor then validates i.
        compositeDecoder.endStructure(descriptor0);
        return new SavedCredentialDetailsEntity(i, str, str2, str3, str4, str5);
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Throws ClassCastException for any other type.
        SavedCredentialDetailsEntity savedCredentialDetailsEntity = (SavedCredentialDetailsEntity) obj;
        PluginGeneratedSerialDescriptor descriptor0 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor0);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Elements are written in descriptor order 0 to 4 through the nullable call, so null
        // fields are accepted.
        compositeEncoder.encodeNullableSerializableElement(descriptor0, 0, stringSerializer, savedCredentialDetailsEntity.maskedCardNumber);
        compositeEncoder.encodeNullableSerializableElement(descriptor0, 1, stringSerializer, savedCredentialDetailsEntity.maskedEmail);
        compositeEncoder.encodeNullableSerializableElement(descriptor0, 2, stringSerializer, savedCredentialDetailsEntity.maskedPhoneNumber);
        compositeEncoder.encodeNullableSerializableElement(descriptor0, 3, stringSerializer, savedCredentialDetailsEntity.maskedIdNumber);
        compositeEncoder.encodeNullableSerializableElement(descriptor0, 4, stringSerializer, savedCredentialDetailsEntity.maskedAccountNumber);
        compositeEncoder.endStructure(descriptor0);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, hence the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
