/*
 * Converts BuyNowProductInfoEntity to and from kotlinx.serialization formats through one shared
 * instance. The static descriptor fixes seven element names at indices 0 to 6. serialize writes
 * every element in that order. deserialize takes elements in whatever order the decoder yields
 * them, builds a presence mask and leaves the missing-field check to the entity's mask
 * constructor. The map element's serializer comes from the entity's static childSerializers array,
 * so both directions use the same one.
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
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BuyNowProductInfoEntitySerializer implements GeneratedSerializer {

    public static final BuyNowProductInfoEntitySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Created before the descriptor because the descriptor is given this instance. The
        // INSTANCE field at the end copies a non-null value only because this block runs before
        // that later initializer.
        instance = new BuyNowProductInfoEntitySerializer();
        // The count 7 must match the number of addElement calls below. The serial name is a fixed
        // string and does not follow this class's package.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.persistence.entity.payment.BuyNowProductInfoEntity", instance, 7);
        // Element order sets the indices used in serialize, deserialize and childSerializers.
        // false marks every element as not optional, which matches the entity requiring all seven
        // mask bits.
        serialDescriptor.addElement("productId", false);
        serialDescriptor.addElement("productBundleId", false);
        serialDescriptor.addElement("quantity", false);
        serialDescriptor.addElement("userInputAmount", false);
        serialDescriptor.addElement("recipientIdentifier", false);
        serialDescriptor.addElement("recipientExtraInfo", false);
        serialDescriptor.addElement("multiInputRecipientExtraInfo", false);
        descriptor = serialDescriptor;
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The entity has no type parameters, so there are none to report.
     */
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Returns element serializers in index order: the three String fields use the plain string
     * serializer, and the other four are wrapped nullable, with slot 6 built from the entity's
     * shared map serializer.
     */
    public final KSerializer[] childSerializers() {
        KSerializer[] entitySerializers = BuyNowProductInfoEntity.childSerializers;

        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                stringSerializer,
                stringSerializer,
                nu.f0_2.getNullable(IntSerializer.INSTANCE),
                nu.f0_2.getNullable(BigDecimalSerializer.INSTANCE),
                stringSerializer,
                nu.f0_2.getNullable(RecipientExtraInfoEntitySerializer.INSTANCE),
                nu.f0_2.getNullable(entitySerializers[6])};
    }

    public final Object deserialize(Decoder decoder) {
        tp.d_2.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Read once here so the map element is decoded with the same shared serializer that
        // serialize writes with.
        KSerializer[] entitySerializers = BuyNowProductInfoEntity.childSerializers;
        // the result is ignored; every element is read by index below
        composite.decodeSequentially();
        String productBundleId = null;
        String productId = null;
        Integer quantity = null;
        BigDecimal userInputAmount = null;
        String recipientIdentifier = null;
        RecipientExtraInfoEntity recipientExtraInfo = null;
        Map multiInputRecipientExtraInfo = null;
        // Bit n is set when element n is read. A repeated element overwrites its value but leaves
        // the mask unchanged.
        int seen = 0;
        boolean reading = true;

        while (reading) {
            // -1 is the decoder's end-of-structure signal; any index outside 0 to 6 throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    seen |= 1;
                    productId = composite.decodeStringElement(desc, 0);
                    continue;
                case 1:
                    seen |= 2;
                    productBundleId = composite.decodeStringElement(desc, 1);
                    continue;
                case 2:
                    // quantity may decode to null, and its bit is set either way; the current
                    // value is passed in as the previous one.
                    quantity = (Integer) composite.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, quantity);
                    seen |= 4;
                    continue;
                case 3:
                    userInputAmount = (BigDecimal) composite.decodeNullableSerializableElement(desc, 3, BigDecimalSerializer.INSTANCE, userInputAmount);
                    seen |= 8;
                    continue;
                case 4:
                    recipientIdentifier = composite.decodeStringElement(desc, 4);
                    seen |= 16;
                    continue;
                case 5:
                    recipientExtraInfo = (RecipientExtraInfoEntity) composite.decodeNullableSerializableElement(desc, 5, RecipientExtraInfoEntitySerializer.INSTANCE, recipientExtraInfo);
                    seen |= 32;
                    continue;
                case 6:
                    multiInputRecipientExtraInfo = (Map) composite.decodeNullableSerializableElement(desc, 6, entitySerializers[6], multiInputRecipientExtraInfo);
                    seen |= 64;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // Closes the structure before building the entity, so a missing field is reported only
        // after all input for this object is consumed.
        composite.endStructure(desc);
        // The mask constructor throws if any of the seven bits is absent, so the placeholder nulls
        // above never reach an entity unchecked.
        return new BuyNowProductInfoEntity(
                seen, productId, productBundleId, quantity, userInputAmount, recipientIdentifier, recipientExtraInfo, multiInputRecipientExtraInfo);
    }

    public final void serialize(Encoder encoder, Object value) {
        BuyNowProductInfoEntity entity = (BuyNowProductInfoEntity) value;
        tp.d_2.checkNotNullParameter(encoder, "encoder");
        tp.d_2.checkNotNullParameter(entity, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Elements are written in index order 0 to 6 with none skipped, so a null nullable field
        // is still handed to the encoder as null.
        composite.encodeStringElement(desc, 0, entity.productId);
        composite.encodeStringElement(desc, 1, entity.productBundleId);
        composite.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, entity.quantity);
        composite.encodeNullableSerializableElement(desc, 3, BigDecimalSerializer.INSTANCE, entity.userInputAmount);
        composite.encodeStringElement(desc, 4, entity.recipientIdentifier);
        composite.encodeNullableSerializableElement(desc, 5, RecipientExtraInfoEntitySerializer.INSTANCE, entity.recipientExtraInfo);
        // Uses the same map serializer slot that deserialize reads, so both directions agree on
        // the map shape.
        composite.encodeNullableSerializableElement(desc, 6, BuyNowProductInfoEntity.childSerializers[6], entity.multiInputRecipientExtraInfo);
        composite.endStructure(desc);
    }

    /** The same singleton under the other spelling its callers use. */
    public static final BuyNowProductInfoEntitySerializer INSTANCE = instance;
}
