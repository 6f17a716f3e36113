/*
 * Encodes and decodes EmailWithTransactionReferenceEntity as a structure of two required strings,
 * email at index 0 and orderReference at index 1. The static block builds the single instance and
 * the descriptor that fixes these indices, and every other method relies on that order.
 * deserialize gathers elements in the order the format returns them and marks each in a two-bit
 * mask. The entity's mask constructor then rejects input missing either string. serialize always
 * writes both.
 */
package app.persistence.entity;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class EmailWithTransactionReferenceEntitySerializer implements GeneratedSerializer {
    public static final EmailWithTransactionReferenceEntitySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        EmailWithTransactionReferenceEntitySerializer emailWithTransactionReferenceEntitySerializer = new EmailWithTransactionReferenceEntitySerializer();
        INSTANCE = emailWithTransactionReferenceEntitySerializer;
        // The element count 2 must equal the addElement calls that follow. The serial name is
        // fixed here and does not follow the Java class name.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.persistence.entity.EmailWithTransactionReferenceEntity", emailWithTransactionReferenceEntitySerializer, 2);
        // false marks the element as required, which is why the decoder's mask must reach 3.
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("orderReference", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Follows the descriptor's order: email, then orderReference.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        // These null placeholders are never checked directly; the seen mask decides whether the
        // entity may be built.
        String email = null;
        // One bit per decoded field
        int seen = 0;
        boolean decoding = true;
        String orderReference = null;
        while (decoding) {
            // -1 ends the loop. Elements may come in either order, and a repeated index replaces
            // the earlier string.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                email = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                orderReference = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                seen |= 2;
            } else {
                // Anything other than -1, 0 or 1 is not an element of this descriptor.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // With both strings read, seen is 1 | 2 = 3, which passes the constructor's check.
        return new EmailWithTransactionReferenceEntity(seen, email, orderReference);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Both elements are written every time, so a round trip always supplies what deserialize
        // requires.
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, ((EmailWithTransactionReferenceEntity) value).email);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, ((EmailWithTransactionReferenceEntity) value).orderReference);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters to serialize.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
