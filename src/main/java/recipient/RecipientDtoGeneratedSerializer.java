/*
 * Reads and writes RecipientDto as five fields through kotlinx.serialization's composite decoder
 * and encoder. The static descriptor names the elements, and childSerializers lists their
 * serializers in the same index order, taking the map's serializer from RecipientDto's own array.
 * Decoding collects fields in whatever order the input gives them and records each one in a bit
 * mask, which goes to the constructor with the values. Encoding writes all five fields in index
 * order.
 */
package recipient;

import java.util.Map;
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

/**
 * Serializer of RecipientDto (a saved recipient as the server returns it): five required
 * elements in constructor order.
 */
public final class RecipientDtoGeneratedSerializer implements GeneratedSerializer {
    public static final RecipientDtoGeneratedSerializer INSTANCE = new RecipientDtoGeneratedSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.seltavan.data.network.model.recipient.RecipientDto", INSTANCE, 5);
        // The false flag marks the element as not optional; the other four below are marked the
        // same way.
        desc.addElement("id", false);
        desc.addElement("productId", false);
        desc.addElement("defaultRecipient", false);
        desc.addElement("alias", false);
        desc.addElement("productRecipientData", false);
        descriptor = desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, RecipientDto.childSerializers[4]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // One bit per element: id 1, productId 2, defaultRecipient 4, alias 8,
        // productRecipientData 16; all five present gives 31, and input lacking alias gives 23.
        int seen = 0;
        // Fields keep these defaults when the input omits them; the mask records which fields were
        // actually read.
        long id = 0L;
        long productId = 0L;
        boolean defaultRecipient = false;
        String alias = null;
        Map productRecipientData = null;
        while (true) {
            // Indices come in input order until DECODE_DONE; a repeated field overwrites the
            // earlier value.
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0: id = input.decodeLongElement(desc, 0); seen |= 1; break;
                case 1: productId = input.decodeLongElement(desc, 1); seen |= 2; break;
                case 2: defaultRecipient = input.decodeBooleanElement(desc, 2); seen |= 4; break;
                case 3: alias = input.decodeStringElement(desc, 3); seen |= 8; break;
                // The earlier map, if any, is passed as the previous value the serializer may
                // build on.
                case 4: productRecipientData = (Map) input.decodeSerializableElement(desc, 4, RecipientDto.childSerializers[4], productRecipientData); seen |= 16; break;
                // Any index outside 0 to 4 throws UnknownFieldException.
                default: throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new RecipientDto(seen, id, productId, defaultRecipient, alias, productRecipientData);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // An argument that is not a RecipientDto throws ClassCastException here.
        RecipientDto value = (RecipientDto) obj;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Each of the five fields is written, even when it holds its default value.
        output.encodeLongElement(desc, 0, value.id);
        output.encodeLongElement(desc, 1, value.productId);
        output.encodeBooleanElement(desc, 2, value.defaultRecipient);
        output.encodeStringElement(desc, 3, value.alias);
        output.encodeSerializableElement(desc, 4, RecipientDto.childSerializers[4], value.productRecipientData);
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
