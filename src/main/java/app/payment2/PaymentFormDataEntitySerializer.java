/*
 * Converts PaymentFormDataEntity to and from any kotlinx.serialization format as a structure of
 * eleven indexed elements. A static block creates the single INSTANCE and a descriptor whose
 * element names, in order 0 to 10, line up with the indexes used by childSerializers, deserialize
 * and serialize, so all four must change together. Decoding accepts elements in any order and
 * tracks which arrived in a bitmask, leaving the entity's bitmask constructor to refuse incomplete
 * input. Encoding writes all eleven elements in index order, nulls included.
 */
package app.payment2;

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

public final class PaymentFormDataEntitySerializer implements GeneratedSerializer {

    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final PaymentFormDataEntitySerializer INSTANCE;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor takes the
        // serializer as an argument. Both are set once during class initialisation.
        PaymentFormDataEntitySerializer serializer = new PaymentFormDataEntitySerializer();
        INSTANCE = serializer;
        // The serial name string is what the descriptor reports as the type's name, and the count
        // 11 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.seltavan.data.persistence.entity.payment.PaymentFormDataEntity",
                serializer,
                11
        );
        // The false argument marks each element as not optional, so every one is expected in the
        // input and none has a default.
        pluginGeneratedSerialDescriptor.addElement("cardNumber", false);
        pluginGeneratedSerialDescriptor.addElement("expiryMonth", false);
        pluginGeneratedSerialDescriptor.addElement("expiryYear", false);
        pluginGeneratedSerialDescriptor.addElement("kudaPayId", false);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("phoneNumber", false);
        pluginGeneratedSerialDescriptor.addElement("cvv", false);
        pluginGeneratedSerialDescriptor.addElement("voucherPin", false);
        pluginGeneratedSerialDescriptor.addElement("shouldSaveCredential", false);
        pluginGeneratedSerialDescriptor.addElement("idNumber", false);
        pluginGeneratedSerialDescriptor.addElement("accountNumber", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns one nullable string serializer per string element and a plain BooleanSerializer
        // at index 8, in the same order as the descriptor.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                AppContextProvider.nullable(stringSerializer),
                AppContextProvider.nullable(stringSerializer),
                AppContextProvider.nullable(stringSerializer),
                AppContextProvider.nullable(stringSerializer),
                AppContextProvider.nullable(stringSerializer),
                AppContextProvider.nullable(stringSerializer),
                AppContextProvider.nullable(stringSerializer),
                AppContextProvider.nullable(stringSerializer),
                BooleanSerializer.INSTANCE,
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
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        // Bitmask of the elements seen: bit n is set when element n is decoded. Reading only
        // cardNumber and shouldSaveCredential leaves i = 1 | 256 = 257, which the constructor
        // rejects against 2047.
        int i = 0;
        // Stays false if element 8 never arrives, but that case is rejected by the constructor's
        // mask check.
        boolean z = false;
        boolean z2 = true;

        // Loops until decodeElementIndex returns -1, the library's end-of-structure marker.
        // Elements may come in any order, and the same index may come twice.
        while (z2) {
            int O = compositeDecoder.decodeElementIndex(descriptor0);
            switch (O) {
                case -1:
                    z2 = false;
                    break;
                case 0:
                    // The current value is passed in as the previous one. A repeated element
                    // overwrites it, and its bit stays set.
                    str = (String) compositeDecoder.decodeNullableSerializableElement(descriptor0, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                    break;
                case 1:
                    str2 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor0, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                    break;
                case 2:
                    str3 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor0, 2, StringSerializer.INSTANCE, str3);
                    i |= 4;
                    break;
                case 3:
                    str4 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor0, 3, StringSerializer.INSTANCE, str4);
                    i |= 8;
                    break;
                case 4:
                    str5 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor0, 4, StringSerializer.INSTANCE, str5);
                    i |= 16;
                    break;
                case 5:
                    str6 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor0, 5, StringSerializer.INSTANCE, str6);
                    i |= 32;
                    break;
                case 6:
                    str7 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor0, 6, StringSerializer.INSTANCE, str7);
                    i |= 64;
                    break;
                case 7:
                    str8 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor0, 7, StringSerializer.INSTANCE, str8);
                    i |= 128;
                    break;
                case 8:
                    z = compositeDecoder.decodeBooleanElement(descriptor0, 8);
                    i |= 256;
                    break;
                case 9:
                    str9 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor0, 9, StringSerializer.INSTANCE, str9);
                    i |= 512;
                    break;
                case 10:
                    str10 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor0, 10, StringSerializer.INSTANCE, str10);
                    i |= 1024;
                    break;
                default:
                    // Any index outside 0 to 10 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(O);
            }
        }
        // Closes the structure before the entity is built; the constructor then checks i.
        compositeDecoder.endStructure(descriptor0);
        // Arguments follow element order, with the boolean placed between voucherPin (element 7)
        // and idNumber (element 9), as in the constructor signature.
        return new PaymentFormDataEntity(i, str, str2, str3, str4, str5, str6, str7, str8, z, str9, str10);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Throws ClassCastException if given anything but a PaymentFormDataEntity.
        PaymentFormDataEntity paymentFormDataEntity = (PaymentFormDataEntity) obj;
        PluginGeneratedSerialDescriptor descriptor0 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor0);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each string goes through the nullable element call, which accepts a null field value,
        // and the order 0 to 10 matches the descriptor.
        compositeEncoder.encodeNullableSerializableElement(descriptor0, 0, stringSerializer, paymentFormDataEntity.cardNumber);
        compositeEncoder.encodeNullableSerializableElement(descriptor0, 1, stringSerializer, paymentFormDataEntity.expiryMonth);
        compositeEncoder.encodeNullableSerializableElement(descriptor0, 2, stringSerializer, paymentFormDataEntity.expiryYear);
        compositeEncoder.encodeNullableSerializableElement(descriptor0, 3, stringSerializer, paymentFormDataEntity.kudaPayId);
        compositeEncoder.encodeNullableSerializableElement(descriptor0, 4, stringSerializer, paymentFormDataEntity.email);
        compositeEncoder.encodeNullableSerializableElement(descriptor0, 5, stringSerializer, paymentFormDataEntity.phoneNumber);
        compositeEncoder.encodeNullableSerializableElement(descriptor0, 6, stringSerializer, paymentFormDataEntity.cvv);
        compositeEncoder.encodeNullableSerializableElement(descriptor0, 7, stringSerializer, paymentFormDataEntity.voucherPin);
        compositeEncoder.encodeBooleanElement(descriptor0, 8, paymentFormDataEntity.shouldSaveCredential);
        compositeEncoder.encodeNullableSerializableElement(descriptor0, 9, stringSerializer, paymentFormDataEntity.idNumber);
        compositeEncoder.encodeNullableSerializableElement(descriptor0, 10, stringSerializer, paymentFormDataEntity.accountNumber);
        compositeEncoder.endStructure(descriptor0);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The entity has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
