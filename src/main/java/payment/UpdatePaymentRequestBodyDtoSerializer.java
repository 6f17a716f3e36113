/*
 * Converts UpdatePaymentRequestBodyDto to and from kotlinx.serialization formats through one
 * shared instance and a two-element descriptor, with value at index 0 and field at index 1. Both
 * elements are plain strings, read with decodeStringElement and written with encodeStringElement.
 * Decoding records bit 0 or bit 1 as each element arrives and passes the mask to the mask-taking
 * constructor, which does the required-field check.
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
import tp.AbstractUntypedDecoder;

public final class UpdatePaymentRequestBodyDtoSerializer implements GeneratedSerializer {
    public static final UpdatePaymentRequestBodyDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UpdatePaymentRequestBodyDtoSerializer serializer = new UpdatePaymentRequestBodyDtoSerializer();
        INSTANCE = serializer;
        // 2 is the element count, matching the two addElement calls, and both elements are marked
        // not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.payment.UpdatePaymentRequestBodyDto", serializer, 2);
        serialDescriptor.addElement("value", false);
        serialDescriptor.addElement("field", false);
        descriptor = serialDescriptor;
    }

    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Unlike the other payment serializers here, neither entry is wrapped as nullable.
        return (new KSerializer[]{stringSerializer, stringSerializer});
    }

    public Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        String value = null;
        int reading = 1;
        String field = null;
        int seenFields = 0;

        while (reading != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // The nested checks work out as: -1 ends the loop, 0 reads value, 1 reads field, and
            // anything else raises UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    field = composite.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else {
                    // Example: input with only value gives seenFields 1; with both keys it gives
                    // 1|2 = 3.
                    value = composite.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                }
            } else {
                reading = 0;
            }
        }

        composite.endStructure(serialDescriptor);
        // A string still null here means its key never arrived, and the mask shows the same.
        return new UpdatePaymentRequestBodyDto(seenFields, value, field);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
        UpdatePaymentRequestBodyDto dto = (UpdatePaymentRequestBodyDto) value;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(dto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // value is written first as element 0, then field as element 1, matching the descriptor.
        composite.encodeStringElement(serialDescriptor, 0, dto.value);
        composite.encodeStringElement(serialDescriptor, 1, dto.field);
        composite.endStructure(serialDescriptor);
    }

    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
