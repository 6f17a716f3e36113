/*
 * Converts CartProductInfoEntity to and from kotlinx.serialization formats through one shared
 * instance. The descriptor fixes four element names at indices 0 to 3. serialize writes all four
 * in that order. deserialize accepts them in any order, builds a presence mask and leaves
 * rejection of missing fields to the entity's mask constructor.
 */
package app.payment2;

import kotlinx.serialization.UnknownFieldException;

import db.BigDecimalSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CartProductInfoEntitySerializer implements GeneratedSerializer {

    public static final CartProductInfoEntitySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Assigned before the descriptor, which takes this instance. INSTANCE at the end copies it
        // only because this block runs first.
        instance = new CartProductInfoEntitySerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.persistence.entity.payment.CartProductInfoEntity", instance, 4);
        serialDescriptor.addElement("productId", false);
        serialDescriptor.addElement("productBundleId", false);
        serialDescriptor.addElement("quantity", false);
        // Index order here must match serialize, deserialize and childSerializers; false marks
        // each element as required.
        serialDescriptor.addElement("originalPrice", false);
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
        // quantity uses the plain int serializer because it is a primitive, and only originalPrice
        // is wrapped nullable.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, nu.f0_2.getNullable(BigDecimalSerializer.INSTANCE)};
    }

    public final Object deserialize(Decoder decoder) {
        tp.d_2.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // the result is ignored; every element is read by index below
        composite.decodeSequentially();
        String productId = null;
        String productBundleId = null;
        BigDecimal originalPrice = null;
        int seen = 0;
        // Starts at 0 only because an int needs a value. If index 2 never arrives, bit 4 stays
        // clear and the entity constructor throws.
        int quantity = 0;
        boolean reading = true;

        while (reading) {
            // The nested tests dispatch on the index: -1 ends the loop, 0 to 3 each read one
            // element and set bit 1, 2, 4 or 8, and any other index throws UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                // The current price is passed in as the previous value. A repeated
                                // index overwrites it without changing the mask.
                                originalPrice = (BigDecimal) composite.decodeNullableSerializableElement(desc, 3, BigDecimalSerializer.INSTANCE, originalPrice);
                                seen |= 8;
                            } else {
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            quantity = composite.decodeIntElement(desc, 2);
                            seen |= 4;
                        }
                    } else {
                        productBundleId = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                    }
                } else {
                    productId = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }

        // Ended before the entity is built, so the mask check runs after the whole structure is
        // read.
        composite.endStructure(desc);
        return new CartProductInfoEntity(seen, productId, productBundleId, quantity, originalPrice);
    }

    public final void serialize(Encoder encoder, Object value) {
        CartProductInfoEntity entity = (CartProductInfoEntity) value;
        tp.d_2.checkNotNullParameter(encoder, "encoder");
        tp.d_2.checkNotNullParameter(entity, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, entity.productId);
        composite.encodeStringElement(desc, 1, entity.productBundleId);
        // Encoded as a primitive int, matching decodeIntElement on the read side.
        composite.encodeIntElement(desc, 2, entity.quantity);
        // A null price is still handed to the encoder as null at index 3.
        composite.encodeNullableSerializableElement(desc, 3, BigDecimalSerializer.INSTANCE, entity.originalPrice);
        composite.endStructure(desc);
    }

    /** The same singleton under the other spelling its callers use. */
    public static final CartProductInfoEntitySerializer INSTANCE = instance;
}
