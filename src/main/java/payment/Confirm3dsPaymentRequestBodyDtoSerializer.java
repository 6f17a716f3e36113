/*
 * Converts Confirm3dsPaymentRequestBodyDto to and from a kotlinx.serialization format as a
 * two-element structure. The static descriptor fixes the element names and indices (0
 * transactionId, 1 txId), and serialize, deserialize and childSerializers all follow that order.
 * Decoding records which indices were seen in a bit mask and hands it to the mask constructor,
 * which rejects input that lacks either field.
 */
package payment;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import tp.AbstractUntypedDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Confirm3dsPaymentRequestBodyDtoSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it.
     */
    public static final Confirm3dsPaymentRequestBodyDtoSerializer instance = new Confirm3dsPaymentRequestBodyDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyTypeParametersSerializers.EMPTY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in descriptor index order; both elements are non-null strings.
        return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Its result is not used, so decoding always goes through the index loop below.
        compositeDecoder.decodeSequentially();
        String transactionId = null;
        String txId = null;
        int n2;
        int n3 = 1;
        int bitMask0 = 0;
        while (n3 != 0) {
            // Reads element indices until -1 marks the end of the structure; any index other than
            // 0 or 1 throws UnknownFieldException.
            switch (n2 = compositeDecoder.decodeElementIndex(serialDescriptor)) {
                case -1:
                    n3 = 0;
                    continue;
                case 0:
                    transactionId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    bitMask0 |= 1;
                    continue;
                case 1:
                    txId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    bitMask0 |= 2;
                    continue;
                default:
                    throw new UnknownFieldException(n2);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input with only txId leaves bitMask0 at 2, which the constructor rejects as
        // missing transactionId.
        return new Confirm3dsPaymentRequestBodyDto(bitMask0, transactionId, txId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        Confirm3dsPaymentRequestBodyDto value = (Confirm3dsPaymentRequestBodyDto) o;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        String value1 = value.transactionId;
        output.encodeStringElement(serialDescriptor, 0, value1);
        value1 = value.txId;
        output.encodeStringElement(serialDescriptor, 1, value1);
        output.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.payment.Confirm3dsPaymentRequestBodyDto", instance, 2);
        // The false argument marks the element as not optional, and the order of the addElement
        // calls defines the indices used in the decode switch.
        serialDescriptor.addElement("transactionId", false);
        serialDescriptor.addElement("txId", false);
        descriptor = serialDescriptor;
    }

}
