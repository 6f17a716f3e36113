/*
 * Converts DirectPaymentData to and from kotlinx.serialization formats as a twenty-element
 * structure. A static descriptor names the elements in field order, and childSerializers gives
 * each element's serializer. serialize writes every element by index. deserialize reads elements
 * in whatever order the decoder yields them and records each one in a bit mask, which the data
 * class's seen-bits constructor checks. The descriptor, the serializer table, both the encode and
 * decode paths and the mask must all use the same index for each field, so adding or reordering a
 * field means changing all of them together.
 */
package payment2;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import nu.f0_2;

import tp.d_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DirectPaymentDataSerializer implements GeneratedSerializer {
    /**
     * Single shared instance. It is created before the static block runs, so the descriptor can
     * reference it as its owning serializer.
     */
    public static final DirectPaymentDataSerializer instance = new DirectPaymentDataSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name and the element count of 20 define the structure's shape; the count must
        // match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.DirectPaymentData", instance, 20);
        // Every element is added with optional set to false, so decoding requires all twenty to be
        // present, which matches the full mask in the data class.
        pluginDescriptor.addElement("channelId", false);
        pluginDescriptor.addElement("customerPaymentCredentialToken", false);
        pluginDescriptor.addElement("firstName", false);
        pluginDescriptor.addElement("lastName", false);
        pluginDescriptor.addElement("email", false);
        pluginDescriptor.addElement("phoneNumberWithDialCode", false);
        pluginDescriptor.addElement("formCardNumber", false);
        pluginDescriptor.addElement("formExpiryMonth", false);
        pluginDescriptor.addElement("formExpiryYear", false);
        pluginDescriptor.addElement("formPhoneNumberWithDialCode", false);
        pluginDescriptor.addElement("formEmail", false);
        pluginDescriptor.addElement("formCvv", false);
        pluginDescriptor.addElement("formTokenNumber", false);
        pluginDescriptor.addElement("setAsPreferred", false);
        pluginDescriptor.addElement("shouldSaveCredential", false);
        pluginDescriptor.addElement("pagaV1AuthorizationUrl", false);
        pluginDescriptor.addElement("pagaV1AccessToken", false);
        pluginDescriptor.addElement("payWithDiscountPoints", false);
        pluginDescriptor.addElement("formAccountNumber", false);
        pluginDescriptor.addElement("formIdNumber", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[20];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = f0_2.getNullable(stringSerializer);
        serializers[1] = f0_2.getNullable(stringSerializer);
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = f0_2.getNullable(stringSerializer);
        serializers[6] = f0_2.getNullable(stringSerializer);
        serializers[7] = f0_2.getNullable(stringSerializer);
        serializers[8] = f0_2.getNullable(stringSerializer);
        serializers[9] = f0_2.getNullable(stringSerializer);
        serializers[10] = f0_2.getNullable(stringSerializer);
        serializers[11] = f0_2.getNullable(stringSerializer);
        serializers[12] = f0_2.getNullable(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[13] = booleanSerializer;
        serializers[14] = booleanSerializer;
        serializers[15] = f0_2.getNullable(stringSerializer);
        serializers[16] = f0_2.getNullable(stringSerializer);
        serializers[17] = booleanSerializer;
        serializers[18] = f0_2.getNullable(stringSerializer);
        serializers[19] = f0_2.getNullable(stringSerializer);
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        d_2.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = DirectPaymentDataSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Its return value is not used, so decoding always goes through the index loop below.
        compositeDecoder.decodeSequentially();
        // Locals start at null or false. These defaults reach a built object only if the mask
        // check passes, and that check needs every element to have been read.
        String channelId = null;
        String customerPaymentCredentialToken = null;
        String firstName = null;
        String lastName = null;
        String email = null;
        String phoneNumberWithDialCode = null;
        String formCardNumber = null;
        String formExpiryMonth = null;
        String formExpiryYear = null;
        String formPhoneNumberWithDialCode = null;
        String formEmail = null;
        String formCvv = null;
        String formTokenNumber = null;
        boolean setAsPreferred = false;
        boolean shouldSaveCredential = false;
        String pagaV1AuthorizationUrl = null;
        String pagaV1AccessToken = null;
        boolean payWithDiscountPoints = false;
        String formAccountNumber = null;
        String formIdNumber = null;
        // Bit i (value 1 << i) marks element i as read; for example, element 13 sets 8192 and
        // element 19 sets 524288.
        int seenBits = 0;
        boolean keepReading = true;
        while (keepReading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure index and stops the loop.
                case -1:
                    keepReading = false;
                    break;
                case 0:
                    // The current local is passed as the previous value, so a repeated element is
                    // decoded with the earlier value available; the later read overwrites the
                    // local.
                    channelId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, channelId);
                    seenBits |= 1;
                    break;
                case 1:
                    customerPaymentCredentialToken = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, customerPaymentCredentialToken);
                    seenBits |= 2;
                    break;
                case 2:
                    // Non-nullable string elements use decodeStringElement instead of the nullable
                    // serializable path.
                    firstName = compositeDecoder.decodeStringElement(descriptor, 2);
                    seenBits |= 4;
                    break;
                case 3:
                    lastName = compositeDecoder.decodeStringElement(descriptor, 3);
                    seenBits |= 8;
                    break;
                case 4:
                    email = compositeDecoder.decodeStringElement(descriptor, 4);
                    seenBits |= 16;
                    break;
                case 5:
                    phoneNumberWithDialCode = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, phoneNumberWithDialCode);
                    seenBits |= 32;
                    break;
                case 6:
                    formCardNumber = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, formCardNumber);
                    seenBits |= 64;
                    break;
                case 7:
                    formExpiryMonth = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, formExpiryMonth);
                    seenBits |= 128;
                    break;
                case 8:
                    formExpiryYear = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, formExpiryYear);
                    seenBits |= 256;
                    break;
                case 9:
                    formPhoneNumberWithDialCode = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, formPhoneNumberWithDialCode);
                    seenBits |= 512;
                    break;
                case 10:
                    formEmail = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, formEmail);
                    seenBits |= 1024;
                    break;
                case 11:
                    formCvv = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, formCvv);
                    seenBits |= 2048;
                    break;
                case 12:
                    formTokenNumber = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, formTokenNumber);
                    seenBits |= 4096;
                    break;
                case 13:
                    // Boolean elements are read as primitives. Their bits, 8192, 16384 and 131072,
                    // still have to be set for the mask check to pass.
                    setAsPreferred = compositeDecoder.decodeBooleanElement(descriptor, 13);
                    seenBits |= 8192;
                    break;
                case 14:
                    shouldSaveCredential = compositeDecoder.decodeBooleanElement(descriptor, 14);
                    seenBits |= 16384;
                    break;
                case 15:
                    pagaV1AuthorizationUrl = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, pagaV1AuthorizationUrl);
                    seenBits |= 32768;
                    break;
                case 16:
                    pagaV1AccessToken = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, pagaV1AccessToken);
                    seenBits |= 65536;
                    break;
                case 17:
                    payWithDiscountPoints = compositeDecoder.decodeBooleanElement(descriptor, 17);
                    seenBits |= 131072;
                    break;
                case 18:
                    formAccountNumber = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, formAccountNumber);
                    seenBits |= 262144;
                    break;
                case 19:
                    formIdNumber = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, formIdNumber);
                    seenBits |= 524288;
                    break;
                default:
                    // Any index outside 0 to 19 stops decoding with an UnknownFieldException that
                    // carries that index.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure follows the loop, so the decoder finishes the structure before the object
        // is built.
        compositeDecoder.endStructure(descriptor);
        // The constructor compares seenBits with the full twenty-bit mask; a complete payload
        // gives 1048575 and constructs normally.
        return new DirectPaymentData(seenBits, channelId, customerPaymentCredentialToken, firstName, lastName, email, phoneNumberWithDialCode, formCardNumber, formExpiryMonth, formExpiryYear, formPhoneNumberWithDialCode, formEmail, formCvv, formTokenNumber, setAsPreferred, shouldSaveCredential, pagaV1AuthorizationUrl, pagaV1AccessToken, payWithDiscountPoints, formAccountNumber, formIdNumber);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // The cast comes first, so an object of another type fails with ClassCastException before
        // the parameter checks run.
        DirectPaymentData value = (DirectPaymentData) o;
        d_2.checkNotNullParameter(encoder, "encoder");
        d_2.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = DirectPaymentDataSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.channelId);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.customerPaymentCredentialToken);
        compositeEncoder.encodeStringElement(descriptor, 2, value.firstName);
        compositeEncoder.encodeStringElement(descriptor, 3, value.lastName);
        compositeEncoder.encodeStringElement(descriptor, 4, value.email);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.phoneNumberWithDialCode);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.formCardNumber);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.formExpiryMonth);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 8, stringSerializer, value.formExpiryYear);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 9, stringSerializer, value.formPhoneNumberWithDialCode);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 10, stringSerializer, value.formEmail);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 11, stringSerializer, value.formCvv);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 12, stringSerializer, value.formTokenNumber);
        compositeEncoder.encodeBooleanElement(descriptor, 13, value.setAsPreferred);
        compositeEncoder.encodeBooleanElement(descriptor, 14, value.shouldSaveCredential);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 15, stringSerializer, value.pagaV1AuthorizationUrl);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 16, stringSerializer, value.pagaV1AccessToken);
        compositeEncoder.encodeBooleanElement(descriptor, 17, value.payWithDiscountPoints);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 18, stringSerializer, value.formAccountNumber);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 19, stringSerializer, value.formIdNumber);
        // Closes the structure opened by beginStructure, after the last element is written.
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
