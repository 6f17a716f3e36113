/*
 * Converts TransferGemsRequestBodyDto to and from a kotlinx.serialization structure with a long
 * amount at index 0 and a string recipientEmail at index 1. The static block builds the shared
 * instance and a two-element descriptor that fixes those indices. deserialize reads elements as
 * the decoder reports them, records each in a two-bit mask, and passes mask, amount and
 * recipientEmail to the DTO constructor. serialize writes both elements in index order.
 */
package app.network.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import tp.AbstractUntypedDecoder;

public final class TransferGemsRequestBodyDtoSerializer implements GeneratedSerializer {
    public static final TransferGemsRequestBodyDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // A long serializer then a string serializer, matching indices 0 and 1.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The return value is unused, and the loop below does all the reading.
        compositeDecoder.decodeSequentially();
        // amount stays 0 and recipientEmail stays null if the input lacks them. Only the mask
        // tells a real amount of 0 apart from a missing one.
        long amount = 0;
        // one bit per element that has been read
        int seenMask = 0;
        boolean reading = true;
        String recipientEmail = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                amount = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                recipientEmail = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                // Any index other than -1, 0 or 1 stops decoding here.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // A full read gives mask 3, while a body with only amount gives 1.
        return new TransferGemsRequestBodyDto(seenMask, amount, recipientEmail);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        TransferGemsRequestBodyDto value = (TransferGemsRequestBodyDto) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order, amount first.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, value.amount);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.recipientEmail);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        TransferGemsRequestBodyDtoSerializer transferGemsRequestBodyDtoSerializer = new TransferGemsRequestBodyDtoSerializer();
        INSTANCE = transferGemsRequestBodyDtoSerializer;
        // The element count 2 matches the addElement calls below, and both elements are
        // non-optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.TransferGemsRequestBodyDto", transferGemsRequestBodyDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("amount", false);
        pluginGeneratedSerialDescriptor.addElement("recipientEmail", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
