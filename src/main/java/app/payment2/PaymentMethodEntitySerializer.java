/*
 * Reads and writes PaymentMethodEntity as a two-element structure: rawPaymentMethod at index 0 and
 * authorizationUrl at index 1. A static block creates the shared instance and its descriptor.
 * serialize writes both elements in index order. deserialize loops over the indexes the decoder
 * reports, fills locals, builds a presence mask and passes it to the entity's mask constructor,
 * which checks that both elements arrived. The enum element always goes through
 * PaymentMethodEntity.serializers[0], and the URL through a nullable string serializer.
 */
package app.payment2;

import com.seltavan.data.persistence.entity.payment.RawPaymentMethod;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import tp.AbstractUntypedDecoder;
import nu.AppContextProvider;

public final class PaymentMethodEntitySerializer implements GeneratedSerializer {
    /**
     * Assigned before the descriptor is built, because the descriptor receives this object.
     */
    public static final PaymentMethodEntitySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PaymentMethodEntitySerializer obj = new PaymentMethodEntitySerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.seltavan.data.persistence.entity.payment.PaymentMethodEntity", obj, 2);
        pluginGeneratedSerialDescriptor.addElement("rawPaymentMethod", false);
        // Both elements are declared non-optional, matching the mask 3 the entity checks.
        pluginGeneratedSerialDescriptor.addElement("authorizationUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] {
            PaymentMethodEntity.serializers[0],
            AppContextProvider.nullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = PaymentMethodEntity.serializers;
        beginStructure.decodeSequentially();
        RawPaymentMethod rawPaymentMethod = null;
        String authorizationUrl = null;
        int i = 0;
        boolean continueLoop = true;
        // Runs until the decoder returns -1, and each recognized index sets its own bit. For
        // example, URL first and then method gives i = 2, then 3.
        while (continueLoop) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                continueLoop = false;
            } else if (decodeElementIndex == 0) {
                rawPaymentMethod =
                        (RawPaymentMethod)
                                beginStructure.decodeSerializableElement(
                                        pluginGeneratedSerialDescriptor,
                                        0,
                                        serializers[0],
                                        rawPaymentMethod);
                i |= 1;
            } else {
                if (decodeElementIndex != 1) {
                    // Any index other than 0 or 1 has no field, so decoding stops here.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // Goes through the nullable path, so an encoded null URL is accepted and still
                // sets bit 2.
                authorizationUrl =
                        (String)
                                beginStructure.decodeNullableSerializableElement(
                                        pluginGeneratedSerialDescriptor,
                                        1,
                                        StringSerializer.INSTANCE,
                                        authorizationUrl);
                i |= 2;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Elements that never arrived leave their locals null and their bits clear; the mask
        // constructor rejects that case.
        return new PaymentMethodEntity(i, rawPaymentMethod, authorizationUrl);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PaymentMethodEntity paymentMethodEntity = (PaymentMethodEntity) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(paymentMethodEntity, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Method first and URL second, the same order as the descriptor indexes.
        beginStructure.encodeSerializableElement(
                pluginGeneratedSerialDescriptor,
                0,
                PaymentMethodEntity.serializers[0],
                paymentMethodEntity.rawPaymentMethod);
        // Uses the nullable path, so a null URL can be encoded.
        beginStructure.encodeNullableSerializableElement(
                pluginGeneratedSerialDescriptor,
                1,
                StringSerializer.INSTANCE,
                paymentMethodEntity.authorizationUrl);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The same singleton under the other spelling its callers use. */
    public static final PaymentMethodEntitySerializer INSTANCE = instance;
}
