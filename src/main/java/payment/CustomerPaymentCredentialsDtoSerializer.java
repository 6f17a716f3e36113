/*
 * Converts CustomerPaymentCredentialsDto to and from kotlinx.serialization formats using a
 * one-element descriptor. The map serializer is not built here but taken from
 * CustomerPaymentCredentialsDto.serializers[0], so childSerializers, deserialize and serialize all
 * use that same instance. Decoding loops until the decoder signals the end, sets bit 0 when the
 * map element is read, and leaves the required-field check to the DTO constructor.
 */
package payment;

import java.util.Map;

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
import tp.AbstractUntypedDecoder;

public final class CustomerPaymentCredentialsDtoSerializer implements GeneratedSerializer {
    public static final CustomerPaymentCredentialsDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CustomerPaymentCredentialsDtoSerializer serializer = new CustomerPaymentCredentialsDtoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.payment.CustomerPaymentCredentialsDto", serializer, 1);
        serialDescriptor.addElement("customerPaymentCredentials", false);
        descriptor = serialDescriptor;
    }

    public KSerializer[] childSerializers() {
        // Entry 0 of the DTO's array is a LinkedHashMap serializer from string keys to ArrayLists
        // of CustomerPaymentCredentialDto.
        return (new KSerializer[]{CustomerPaymentCredentialsDto.serializers[0]});
    }

    public Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = CustomerPaymentCredentialsDto.serializers;
        composite.decodeSequentially();
        boolean reading = true;
        Map credentials = null;
        int seenFields = 0;

        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 ends the loop, and any index other than 0 raises UnknownFieldException, since the
            // descriptor has one element.
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                // The map read so far is passed as the previous value, so a repeated key hands the
                // decoder the earlier map.
                credentials = (Map) composite.decodeSerializableElement(serialDescriptor, 0, serializers[0], credentials);
                seenFields |= 1;
            } else {
                reading = false;
            }
        }

        composite.endStructure(serialDescriptor);
        // If the element never arrived, credentials is still null and seenFields is 0, and the
        // constructor's check sees that mask.
        return new CustomerPaymentCredentialsDto(seenFields, credentials);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
        CustomerPaymentCredentialsDto dto = (CustomerPaymentCredentialsDto) value;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(dto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The whole map, keys and lists, is written as element 0 by the shared map serializer.
        composite.encodeSerializableElement(serialDescriptor, 0, CustomerPaymentCredentialsDto.serializers[0], dto.customerPaymentCredentials);
        composite.endStructure(serialDescriptor);
    }

    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
