/*
 * Converts PaymentOptionEntity to and from kotlinx.serialization formats through one shared
 * instance. The descriptor fixes four names at indices 0 to 3: id as a long and three strings.
 * serialize writes them in index order. deserialize accepts any order, sets one mask bit per
 * element read and relies on the entity's mask constructor to reject missing ones.
 */
package app.payment2;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PaymentOptionEntitySerializer implements GeneratedSerializer {

    public static final PaymentOptionEntitySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Assigned before the descriptor, which takes this instance. INSTANCE at the end copies it
        // only because this block runs first.
        instance = new PaymentOptionEntitySerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.persistence.entity.payment.PaymentOptionEntity", instance, 4);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("code", false);
        // Order sets the indices 0 to 3 used below; false marks each element as required.
        serialDescriptor.addElement("status", false);
        descriptor = serialDescriptor;
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nothing is wrapped nullable, which matches the plain decode and encode calls used for
        // all four elements.
        return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
    }

    public final Object deserialize(Decoder decoder) {
        tp.d_2.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // the result is ignored; every element is read by index below
        composite.decodeSequentially();
        int seen = 0;
        boolean reading = true;
        String name = null;
        String status = null;
        String code = null;
        // Set to 0 only as a placeholder. Without index 0 the mask lacks bit 1 and the constructor
        // throws.
        long id = 0L;
        while (reading) {
            // The nested tests map -1 to the end of input, 0 to 3 to one element each with bits 1,
            // 2, 4 and 8, and any other index to UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            } else {
                                status = composite.decodeStringElement(desc, 3);
                                seen |= 8;
                            }
                        } else {
                            code = composite.decodeStringElement(desc, 2);
                            seen |= 4;
                        }
                    } else {
                        name = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                    }
                } else {
                    id = composite.decodeLongElement(desc, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        // Ended before the entity is built, so the mask check runs on the whole structure.
        composite.endStructure(desc);
        return new PaymentOptionEntity(seen, id, name, code, status);
    }

    public final void serialize(Encoder encoder, Object value) {
        PaymentOptionEntity entity = (PaymentOptionEntity) value;
        tp.d_2.checkNotNullParameter(encoder, "encoder");
        tp.d_2.checkNotNullParameter(entity, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Writes all four elements every time, in index order 0 to 3.
        composite.encodeLongElement(desc, 0, entity.id);
        composite.encodeStringElement(desc, 1, entity.name);
        composite.encodeStringElement(desc, 2, entity.code);
        composite.encodeStringElement(desc, 3, entity.status);
        composite.endStructure(desc);
    }

    /** The same singleton under the other spelling its callers use. */
    public static final PaymentOptionEntitySerializer INSTANCE = instance;
}
