/*
 * Converts SelectedMethodEntity to and from any kotlinx.serialization format as three elements: a
 * payment channel, an optional PaymentFormDataEntity and an optional SavedCredentialDataEntity.
 * Each element is handled by its own serializer, so the form data nests inside this structure. A
 * static block sets up INSTANCE and a descriptor whose element order, 0 to 2, the other methods
 * rely on. Decoding gathers elements in any order with a bitmask, then hands the bitmask and the
 * values to the SelectedMethodEntity constructor.
 */
package app.payment2;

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
import nu.AppContextProvider;

public final class SelectedMethodEntitySerializer implements GeneratedSerializer {

    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final SelectedMethodEntitySerializer INSTANCE;

    static {
        // INSTANCE is assigned first because the descriptor takes this serializer, and the count 3
        // matches the three addElement calls.
        SelectedMethodEntitySerializer serializer = new SelectedMethodEntitySerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.seltavan.data.persistence.entity.payment.SelectedMethodEntity",
                serializer,
                3
        );
        // Element names, all marked required, are what name-based formats use to match input to
        // indexes 0 to 2.
        pluginGeneratedSerialDescriptor.addElement("paymentChannelEntity", false);
        pluginGeneratedSerialDescriptor.addElement("paymentFormData", false);
        pluginGeneratedSerialDescriptor.addElement("savedCredentialData", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only the channel serializer is used bare; the other two are wrapped as nullable, in line
        // with the nullable decode and encode calls below.
        return new KSerializer[]{
                PaymentChannelEntitySerializer.INSTANCE,
                AppContextProvider.nullable(PaymentFormDataEntitySerializer.INSTANCE),
                AppContextProvider.nullable(SavedCredentialDataEntitySerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor0 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor0);
        compositeDecoder.decodeSequentially();
        PaymentChannelEntity paymentChannelEntity = null;
        PaymentFormDataEntity paymentFormDataEntity = null;
        SavedCredentialDataEntity savedCredentialDataEntity = null;
        // Bit n is set when element n is decoded, so reading all three gives 7 and reading only
        // the channel gives 1.
        int i = 0;
        boolean z = true;

        while (z) {
            int O = compositeDecoder.decodeElementIndex(descriptor0);
            if (O != -1) {
                if (O != 0) {
                    if (O != 1) {
                        if (O != 2) {
                            throw new UnknownFieldException(O);
                        }
                        savedCredentialDataEntity = (SavedCredentialDataEntity) compositeDecoder.decodeNullableSerializableElement(descriptor0, 2, SavedCredentialDataEntitySerializer.INSTANCE, savedCredentialDataEntity);
                        i |= 4;
                    } else {
                        paymentFormDataEntity = (PaymentFormDataEntity) compositeDecoder.decodeNullableSerializableElement(descriptor0, 1, PaymentFormDataEntitySerializer.INSTANCE, paymentFormDataEntity);
                        i |= 2;
                    }
                } else {
                    // The channel uses the non-nullable decode call, unlike elements 1 and 2.
                    paymentChannelEntity = (PaymentChannelEntity) compositeDecoder.decodeSerializableElement(descriptor0, 0, PaymentChannelEntitySerializer.INSTANCE, paymentChannelEntity);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        compositeDecoder.endStructure(descriptor0);
        // The bitmask goes first, followed by the three values in element order.
        return new SelectedMethodEntity(i, paymentChannelEntity, paymentFormDataEntity, savedCredentialDataEntity);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SelectedMethodEntity selectedMethodEntity = (SelectedMethodEntity) obj;
        PluginGeneratedSerialDescriptor descriptor0 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor0);
        // Writes the channel through the non-nullable call and the other two through nullable
        // ones, so only paymentFormData and savedCredentialData may be null here.
        compositeEncoder.encodeSerializableElement(descriptor0, 0, PaymentChannelEntitySerializer.INSTANCE, selectedMethodEntity.paymentChannelEntity);
        compositeEncoder.encodeNullableSerializableElement(descriptor0, 1, PaymentFormDataEntitySerializer.INSTANCE, selectedMethodEntity.paymentFormData);
        compositeEncoder.encodeNullableSerializableElement(descriptor0, 2, SavedCredentialDataEntitySerializer.INSTANCE, selectedMethodEntity.savedCredentialData);
        compositeEncoder.endStructure(descriptor0);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
