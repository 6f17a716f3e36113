/*
 * Converts ThreeDSecureV2Dto to and from a kotlinx.serialization format as a six-element structure
 * of nullable strings. The static descriptor fixes the element names and their indices 0 to 5 in
 * field order, and childSerializers, the decode switch and serialize all rely on that order.
 * Decoding gathers the values and a bit mask of seen indices, then the mask constructor rejects
 * input that lacks any of the six.
 */
package payment;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import serializers.EmptyTypeParametersSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ThreeDSecureV2DtoSerializer implements GeneratedSerializer {
    /**
     * Must be initialized before the static block, which passes it to the descriptor; the textual
     * order of static initializers guarantees this.
     */
    public static final ThreeDSecureV2DtoSerializer instance = new ThreeDSecureV2DtoSerializer();
    /**
     * Assigned once in the static block and shared by every encode and decode call.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyTypeParametersSerializers.EMPTY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Six nullable string serializers, one per descriptor index; the count must stay equal to
        // the descriptor's element count of 6.
        return new KSerializer[] { AppContextProvider.nullable(StringSerializer.INSTANCE), AppContextProvider.nullable(StringSerializer.INSTANCE), AppContextProvider.nullable(StringSerializer.INSTANCE), AppContextProvider.nullable(StringSerializer.INSTANCE), AppContextProvider.nullable(StringSerializer.INSTANCE), AppContextProvider.nullable(StringSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Result unused; the index loop below handles every input.
        compositeDecoder.decodeSequentially();
        // Every local starts as null, which is also the value kept if an element is never read,
        // though the mask then marks it absent.
        String acsUrl = null;
        String creq = null;
        String sessionData = null;
        String transactionId = null;
        String txId = null;
        String tdsMethodContent = null;
        int n2;
        int n3 = 1;
        int bitMask0 = 0;
        while (n3 != 0) {
            // Each pass asks the decoder for the next element index; -1 ends the loop.
            n2 = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (n2) {
                case -1:
                    n3 = 0;
                    break;
                case 0:
                    StringSerializer stringSerializer0 = StringSerializer.INSTANCE;
                    // The previous local value is passed in, so a repeated index sees the value
                    // read the first time.
                    acsUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer0, acsUrl);
                    // Bits double with the index: index k sets 1 << k, so index 3 sets 8 and all
                    // six together make 63.
                    bitMask0 |= 1;
                    break;
                case 1:
                    StringSerializer stringSerializer1 = StringSerializer.INSTANCE;
                    creq = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer1, creq);
                    bitMask0 |= 2;
                    break;
                case 2:
                    StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
                    sessionData = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer2, sessionData);
                    bitMask0 |= 4;
                    break;
                case 3:
                    StringSerializer stringSerializer3 = StringSerializer.INSTANCE;
                    transactionId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer3, transactionId);
                    bitMask0 |= 8;
                    break;
                case 4:
                    StringSerializer stringSerializer4 = StringSerializer.INSTANCE;
                    txId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer4, txId);
                    bitMask0 |= 16;
                    break;
                case 5:
                    StringSerializer stringSerializer5 = StringSerializer.INSTANCE;
                    tdsMethodContent = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer5, tdsMethodContent);
                    bitMask0 |= 32;
                    break;
                default:
                    // An index outside 0 to 5 cannot be mapped to a field and aborts decoding.
                    throw new UnknownFieldException(n2);
            }
        }
        // The structure is closed before the object is built, so a missing-field failure in the
        // constructor happens only after the whole structure has been consumed.
        compositeDecoder.endStructure(serialDescriptor);
        return new ThreeDSecureV2Dto(bitMask0, acsUrl, creq, sessionData, transactionId, txId, tdsMethodContent);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ThreeDSecureV2Dto value = (ThreeDSecureV2Dto) o;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // One serializer instance serves all six elements, written in index order; null values are
        // passed to the format as null.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, value.acsUrl);
        output.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.creq);
        output.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.sessionData);
        output.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, value.transactionId);
        output.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, value.txId);
        output.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, value.tdsMethodContent);
        output.endStructure(serialDescriptor);
    }

    static {
        // The 6 passed here is the element count, matching the six addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.payment.ThreeDSecureV2Dto", instance, 6);
        // false marks each element as required in the descriptor, although its value type is
        // nullable.
        serialDescriptor.addElement("acsUrl", false);
        serialDescriptor.addElement("creq", false);
        serialDescriptor.addElement("sessionData", false);
        serialDescriptor.addElement("transactionId", false);
        serialDescriptor.addElement("txId", false);
        serialDescriptor.addElement("tdsMethodContent", false);
        descriptor = serialDescriptor;
    }

}
