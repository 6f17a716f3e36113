/*
 * Converts PaymentMethodTypeEntity to and from kotlinx.serialization formats through one shared
 * instance. The descriptor fixes four element names at indices 0 to 3. serialize writes them in
 * that order. deserialize accepts them in any order and sets one mask bit per element, and the
 * entity's mask constructor rejects any that are missing. The enum element always goes through
 * slot 3 of the entity's childSerializers array, so both directions share one enum serializer.
 */
package app.payment2;

import kotlinx.serialization.UnknownFieldException;

import com.seltavan.data.persistence.entity.payment.RawSeamlessPaymentFormType;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PaymentMethodTypeEntitySerializer implements GeneratedSerializer {

    public static final PaymentMethodTypeEntitySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Created before the descriptor, which takes it. INSTANCE at the end copies it only
        // because this block runs first.
        instance = new PaymentMethodTypeEntitySerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.persistence.entity.payment.PaymentMethodTypeEntity", instance, 4);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("canSaveCredentials", false);
        serialDescriptor.addElement("canEditCredential", false);
        // Element order fixes the indices used below; false makes every element required, matching
        // mask 15 in the entity.
        serialDescriptor.addElement("paymentFormType", false);
        descriptor = serialDescriptor;
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public final KSerializer[] childSerializers() {
        KSerializer[] entitySerializers = PaymentMethodTypeEntity.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Nothing here is wrapped nullable: the enum slot is used as it is, matching the
        // non-nullable decode and encode calls for paymentFormType.
        return new KSerializer[]{stringSerializer, booleanSerializer, booleanSerializer, entitySerializers[3]};
    }

    public final Object deserialize(Decoder decoder) {
        tp.d_2.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Read once so the enum element is decoded with the same slot-3 serializer that serialize
        // writes with.
        KSerializer[] entitySerializers = PaymentMethodTypeEntity.childSerializers;
        // the result is ignored; every element is read by index below
        composite.decodeSequentially();
        String id = null;

        // The booleans start false only as placeholders. If an index never arrives, its bit stays
        // clear and the entity constructor throws.
        boolean canSaveCredentials = false;
        boolean canEditCredential = false;
        RawSeamlessPaymentFormType paymentFormType = null;
        int seen = 0;
        boolean reading = true;

        while (reading) {
            // -1 ends the loop and any index other than 0 to 3 throws UnknownFieldException. A
            // repeated index overwrites its value while the mask stays the same.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    continue;
                case 1:
                    canSaveCredentials = composite.decodeBooleanElement(desc, 1);
                    seen |= 2;
                    continue;
                case 2:
                    canEditCredential = composite.decodeBooleanElement(desc, 2);
                    seen |= 4;
                    continue;
                case 3:
                    // Read with the non-nullable call, passing the current value as the previous
                    // one.
                    paymentFormType = (RawSeamlessPaymentFormType) composite.decodeSerializableElement(desc, 3, entitySerializers[3], paymentFormType);
                    seen |= 8;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // Ended before building the entity, so the mask check sees the whole structure.
        composite.endStructure(desc);
        return new PaymentMethodTypeEntity(seen, id, canSaveCredentials, canEditCredential, paymentFormType);
    }

    public final void serialize(Encoder encoder, Object value) {
        PaymentMethodTypeEntity entity = (PaymentMethodTypeEntity) value;
        tp.d_2.checkNotNullParameter(encoder, "encoder");
        tp.d_2.checkNotNullParameter(entity, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, entity.id);
        composite.encodeBooleanElement(desc, 1, entity.canSaveCredentials);
        composite.encodeBooleanElement(desc, 2, entity.canEditCredential);
        // Uses the same slot 3 as deserialize, so the enum is written in the form the reader
        // expects.
        composite.encodeSerializableElement(desc, 3, PaymentMethodTypeEntity.childSerializers[3], entity.paymentFormType);
        composite.endStructure(desc);
    }

    /** The same singleton under the other spelling its callers use. */
    public static final PaymentMethodTypeEntitySerializer INSTANCE = instance;
}
