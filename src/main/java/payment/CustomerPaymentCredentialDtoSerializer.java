/*
 * Converts CustomerPaymentCredentialDto to and from any kotlinx.serialization format through one
 * shared instance and a five-element descriptor. The static block builds both exactly once.
 * Element indices 0 to 4 must stay aligned across the descriptor, childSerializers, deserialize
 * and serialize, because deserialize chooses its branch and its seen-field bit from the index.
 * Decoding gathers values into locals, records each read in a bit mask, and passes that mask to
 * the DTO constructor, which does the required-field check. Encoding writes all five elements in
 * index order.
 */
package payment;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

public final class CustomerPaymentCredentialDtoSerializer implements GeneratedSerializer {
    public static final CustomerPaymentCredentialDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CustomerPaymentCredentialDtoSerializer serializer = new CustomerPaymentCredentialDtoSerializer();
        INSTANCE = serializer;
        // The serializer is passed so the descriptor can refer back to it, and 5 is the element
        // count, which must equal the number of addElement calls below. Each element passes false
        // for optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.payment.CustomerPaymentCredentialDto", serializer, 5);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("paymentChannelId", false);
        serialDescriptor.addElement("defaultPaymentCredential", false);
        serialDescriptor.addElement("paymentCredential", false);
        serialDescriptor.addElement("customerPaymentCredentialToken", false);
        descriptor = serialDescriptor;
    }

    public KSerializer[] childSerializers() {
        // Entries follow element order; the nested credential and the token are wrapped with
        // AppContextProvider.nullable, while the ids and the flag use plain primitive serializers.
        return (new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, AppContextProvider.nullable(PaymentCredentialDtoSerializer.INSTANCE), AppContextProvider.nullable(StringSerializer.INSTANCE)});
    }

    public Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        // Locals start at null, false and 0, so an element absent from the input keeps its default
        // and leaves its bit clear in seenFields.
        PaymentCredentialDto paymentCredential = null;
        String token = null;
        int seenFields = 0;
        boolean defaultPaymentCredential = false;
        long id = 0L;
        long paymentChannelId = 0L;
        int reading = 1;

        while (reading != 0) {
            // decodeElementIndex returns the next element present in the input, in whatever order
            // the format gives, or -1 at the end of the structure.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                id = composite.decodeLongElement(serialDescriptor, 0);
                // Example: reading id, then paymentChannelId, then the flag leaves seenFields at
                // 1|2|4 = 7.
                seenFields |= 1;
            } else if (index == 1) {
                paymentChannelId = composite.decodeLongElement(serialDescriptor, 1);
                seenFields |= 2;
            } else if (index == 2) {
                defaultPaymentCredential = composite.decodeBooleanElement(serialDescriptor, 2);
                seenFields |= 4;
            } else if (index == 3) {
                // The value read so far is passed in as the previous value, which the decoder
                // receives if the same key appears again.
                paymentCredential = (PaymentCredentialDto) composite.decodeNullableSerializableElement(serialDescriptor, 3, PaymentCredentialDtoSerializer.INSTANCE, paymentCredential);
                seenFields |= 8;
            } else if (index == 4) {
                token = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, token);
                seenFields |= 16;
            } else {
                // Any index outside 0 to 4 is rejected here rather than skipped.
                throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(serialDescriptor);
        // This method does not check the mask; the constructor compares seenFields with 31.
        return new CustomerPaymentCredentialDto(seenFields, id, paymentChannelId, defaultPaymentCredential, paymentCredential, token);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
        CustomerPaymentCredentialDto dto = (CustomerPaymentCredentialDto) value;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(dto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // All five elements are written every time, and a null credential or token goes through
        // the nullable element call.
        composite.encodeLongElement(serialDescriptor, 0, dto.id);
        composite.encodeLongElement(serialDescriptor, 1, dto.paymentChannelId);
        composite.encodeBooleanElement(serialDescriptor, 2, dto.defaultPaymentCredential);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, PaymentCredentialDtoSerializer.INSTANCE, dto.paymentCredential);
        composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, dto.customerPaymentCredentialToken);
        composite.endStructure(serialDescriptor);
    }

    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
