/*
 * Encodes and decodes PaymentGroupEntity as a four-element structure through
 * kotlinx.serialization. The static block builds one shared instance and a descriptor listing id,
 * name, imageKey and channels. The element indexes 0 to 3 used by serialize, deserialize and the
 * entity's mask constructor all follow that order. serialize writes every element in index order.
 * deserialize reads whatever elements the decoder reports, records each one in a bit mask and
 * passes the mask to the entity, which requires all four. On both paths the channels list goes
 * through PaymentGroupEntity.serializers[3].
 */
package app.payment2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import tp.AbstractUntypedDecoder;
import nu.AppContextProvider;

public final class PaymentGroupEntitySerializer implements GeneratedSerializer {
    /**
     * Assigned before the descriptor is created, because the descriptor is given this object.
     */
    public static final PaymentGroupEntitySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PaymentGroupEntitySerializer obj = new PaymentGroupEntitySerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.seltavan.data.persistence.entity.payment.PaymentGroupEntity", obj, 4);
        // false marks each element as not optional, so all four are required in the serial form
        // and match the mask 15 checked by the entity.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("imageKey", false);
        pluginGeneratedSerialDescriptor.addElement("channels", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The entity has no type parameters, so there is nothing to supply here.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = PaymentGroupEntity.serializers;
        // Order matches the descriptor indexes. Only imageKey is wrapped as nullable, and channels
        // reuses the entity's shared list serializer.
        return new KSerializer[] {
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            AppContextProvider.nullable(StringSerializer.INSTANCE),
            serializers[3]
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = PaymentGroupEntity.serializers;
        beginStructure.decodeSequentially();
        // Locals start null and the mask starts at 0, so an element the decoder never reports
        // stays null with its bit clear.
        List channels = null;
        String name = null;
        String imageKey = null;
        int i = 0;
        String id = null;
        boolean continueLoop = true;
        while (true) {
            if (continueLoop) {
                // -1 is the end-of-structure value; any other value is a descriptor index.
                // Elements may arrive in any order: reading name then id gives i = 2, then 3.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        id =
                                beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        name =
                                beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        // Goes through the nullable path, so an encoded null is accepted and still
                        // counts as present.
                        imageKey =
                                (String)
                                        beginStructure.decodeNullableSerializableElement(
                                                pluginGeneratedSerialDescriptor,
                                                2,
                                                StringSerializer.INSTANCE,
                                                imageKey);
                        i |= 4;
                    } else {
                        if (decodeElementIndex != 3) {
                            // An index outside 0 to 3 has no matching field, so decoding stops
                            // here.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // Decoded with the same list serializer that serialize uses, so both
                        // directions agree on the element format.
                        channels =
                                (List)
                                        beginStructure.decodeSerializableElement(
                                                pluginGeneratedSerialDescriptor,
                                                3,
                                                serializers[3],
                                                channels);
                        i |= 8;
                    }
                } else {
                    // Clearing the flag makes the next pass close the structure and build the
                    // entity instead of reading further.
                    continueLoop = false;
                }
            } else {
                // endStructure has to follow the last element read and come before the result is
                // returned.
                beginStructure.endStructure(pluginGeneratedSerialDescriptor);
                // The mask constructor, not this method, rejects input that is missing any of the
                // four elements.
                return new PaymentGroupEntity(i, id, name, imageKey, channels);
            }
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PaymentGroupEntity paymentGroupEntity = (PaymentGroupEntity) obj;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(paymentGroupEntity, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Elements are written in index order 0 to 3, matching the descriptor.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, paymentGroupEntity.id);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, paymentGroupEntity.name);
        // Uses the nullable path, so a null imageKey can be encoded.
        beginStructure.encodeNullableSerializableElement(
                pluginGeneratedSerialDescriptor,
                2,
                StringSerializer.INSTANCE,
                paymentGroupEntity.imageKey);
        beginStructure.encodeSerializableElement(
                pluginGeneratedSerialDescriptor,
                3,
                PaymentGroupEntity.serializers[3],
                paymentGroupEntity.channels);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
