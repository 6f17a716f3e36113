/*
 * Reads and writes SavedCredentialDataEntity through kotlinx.serialization with a three-element
 * descriptor. deserialize records each element it reads as one bit and passes that mask to the
 * entity's bitmask constructor, which rejects anything short of all three. serialize writes the
 * three elements in index order. The descriptor order, childSerializers, the if chain in
 * deserialize and serialize must all agree on indices 0 to 2.
 */
package app.payment2;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

public final class SavedCredentialDataEntitySerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so the descriptor is built with an instance that is
     * already set.
     */
    public static final SavedCredentialDataEntitySerializer INSTANCE = new SavedCredentialDataEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Three elements in addElement order: savedCredentialDetailsEntity at 0,
        // customerPaymentCredentialToken at 1 and isPreferred at 2.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.persistence.entity.payment.SavedCredentialDataEntity", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("savedCredentialDetailsEntity", false);
        pluginGeneratedSerialDescriptor.addElement("customerPaymentCredentialToken", false);
        pluginGeneratedSerialDescriptor.addElement("isPreferred", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Indices 0 and 1 are wrapped in AppContextProvider.nullable, matching the nullable decode
        // and encode calls; index 2 is a plain boolean.
        return new KSerializer[]{AppContextProvider.nullable(SavedCredentialDetailsEntitySerializer.INSTANCE), AppContextProvider.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        beginStructure.decodeSequentially();
        SavedCredentialDetailsEntity savedCredentialDetailsEntity = null;
        String customerPaymentCredentialToken = null;
        // Bit i marks element i as read, so a full read gives 7; unread references stay null and
        // isPreferred stays false.
        int seen = 0;
        boolean reading = true;
        boolean isPreferred = false;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 means no more elements and ends the loop; any other value is an index in the
            // order the input gives it.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed as the previous value, so a repeated index decodes
                // again with it.
                savedCredentialDetailsEntity = (SavedCredentialDetailsEntity) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, SavedCredentialDetailsEntitySerializer.INSTANCE, savedCredentialDetailsEntity);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                customerPaymentCredentialToken = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, customerPaymentCredentialToken);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                isPreferred = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                seen |= 4;
            } else {
                // Any index other than 0, 1 or 2 stops decoding with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // A missing element leaves its bit clear, and the constructor then refuses the mask.
        return new SavedCredentialDataEntity(seen, savedCredentialDetailsEntity, customerPaymentCredentialToken, isPreferred);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // The cast raises ClassCastException for any other type before the null checks run.
        SavedCredentialDataEntity savedCredentialDataEntity = (SavedCredentialDataEntity) o;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(savedCredentialDataEntity, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null details object or token is passed to encodeNullableSerializableElement as it is.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, SavedCredentialDetailsEntitySerializer.INSTANCE, savedCredentialDataEntity.savedCredentialDetailsEntity);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, savedCredentialDataEntity.customerPaymentCredentialToken);
        beginStructure.encodeBooleanElement(serialDescriptor, 2, savedCredentialDataEntity.isPreferred);
        beginStructure.endStructure(serialDescriptor);
    }
}
