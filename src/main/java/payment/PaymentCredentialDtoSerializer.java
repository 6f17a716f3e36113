/*
 * Converts PaymentCredentialDto to and from kotlinx.serialization formats through one shared
 * instance and an eight-element descriptor of nullable strings. The static block fixes element
 * names and indices 0 to 7. childSerializers, the switch in deserialize and the write order in
 * serialize all depend on those indices, and the DTO constructor relies on bit i of the mask
 * meaning element i was read. Decoding gathers values into locals until the decoder reports the
 * end, then builds the DTO, which does the required-field check. Encoding writes all eight
 * elements, nulls included, in index order.
 */
package payment;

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
import tp.AbstractUntypedDecoder;

public final class PaymentCredentialDtoSerializer implements GeneratedSerializer {
    public static final PaymentCredentialDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PaymentCredentialDtoSerializer serializer = new PaymentCredentialDtoSerializer();
        INSTANCE = serializer;
        // 8 is the element count and must equal the number of addElement calls; each passes false
        // for optional, so every key is expected even though its value may be null.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.payment.PaymentCredentialDto", serializer, 8);
        serialDescriptor.addElement("cardNumber", false);
        serialDescriptor.addElement("expiryMonth", false);
        serialDescriptor.addElement("expiryYear", false);
        serialDescriptor.addElement("kudaPayId", false);
        serialDescriptor.addElement("email", false);
        serialDescriptor.addElement("phoneNumber", false);
        serialDescriptor.addElement("idNumber", false);
        serialDescriptor.addElement("accountNumber", false);
        descriptor = serialDescriptor;
    }

    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Eight entries in index order, each the string serializer wrapped with
        // AppContextProvider.nullable, matching the nullable element calls in deserialize and
        // serialize.
        return (new KSerializer[]{AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer)});
    }

    public Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        // All locals start null and the mask starts at 0, so an element absent from the input
        // stays null with its bit clear.
        int seenFields = 0;
        String cardNumber = null;
        String expiryMonth = null;
        String expiryYear = null;
        String kudaPayId = null;
        String email = null;
        String phoneNumber = null;
        String idNumber = null;
        String accountNumber = null;
        int reading = 1;

        while (reading != 0) {
            // decodeElementIndex returns the next element present, in the format's order, or -1 at
            // the end of the structure.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                // Setting reading to 0 and using continue returns control to the loop test, which
                // then exits.
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    // Each case passes the value read so far as the previous value and ORs in 1
                    // shifted left by the index: 1, 2, 4 and so on up to 128 for index 7.
                    cardNumber = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, cardNumber);
                    seenFields |= 1;
                    continue;
                case 1:
                    expiryMonth = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, expiryMonth);
                    seenFields |= 2;
                    continue;
                case 2:
                    expiryYear = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, expiryYear);
                    seenFields |= 4;
                    continue;
                case 3:
                    kudaPayId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, kudaPayId);
                    seenFields |= 8;
                    continue;
                case 4:
                    email = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, email);
                    seenFields |= 16;
                    continue;
                case 5:
                    phoneNumber = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, phoneNumber);
                    seenFields |= 32;
                    continue;
                case 6:
                    idNumber = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, idNumber);
                    seenFields |= 64;
                    continue;
                case 7:
                    accountNumber = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, accountNumber);
                    // Example: input with all eight keys, in any order, ends with seenFields =
                    // 1+2+4+8+16+32+64+128 = 255.
                    seenFields |= 128;
                    continue;
                default:
                    // Any index above 7 is rejected here rather than skipped.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(serialDescriptor);
        // Arguments follow the constructor's parameter order, which is also element order.
        return new PaymentCredentialDto(seenFields, cardNumber, expiryMonth, expiryYear, kudaPayId, email, phoneNumber, idNumber, accountNumber);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
        PaymentCredentialDto dto = (PaymentCredentialDto) value;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(dto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // One StringSerializer instance is reused for all eight writes.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each field goes through the nullable element call, so null and non-null values take the
        // same path for element i.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, dto.cardNumber);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, dto.expiryMonth);
        composite.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, dto.expiryYear);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, dto.kudaPayId);
        composite.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, dto.email);
        composite.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, dto.phoneNumber);
        composite.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, dto.idNumber);
        composite.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, dto.accountNumber);
        composite.endStructure(serialDescriptor);
    }

    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
