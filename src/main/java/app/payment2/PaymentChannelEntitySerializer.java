/*
 * Converts PaymentChannelEntity to and from any kotlinx.serialization format by element index. A
 * static descriptor names thirteen elements, and their order fixes the index each method uses.
 * deserialize reads elements in whatever order the decoder reports and records each arrival as one
 * bit in an int. It then hands that mask to the entity's bitmask constructor, which rejects the
 * object unless every bit is set. serialize writes all thirteen elements in index order, and
 * childSerializers lists the per-element serializers in the same order. Adding or moving a field
 * therefore means changing the descriptor, both methods, the array and the entity constructor
 * together.
 */
package app.payment2;

import db.BigDecimalSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.math.BigDecimal;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

public final class PaymentChannelEntitySerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it;
     * with the two swapped, the descriptor would receive null.
     */
    public static final PaymentChannelEntitySerializer INSTANCE = new PaymentChannelEntitySerializer();
    /**
     * Shared with PaymentChannelEntity, whose bitmask constructor passes it to
     * throwMissingFieldException when bits are missing.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The 13 passed here must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.persistence.entity.payment.PaymentChannelEntity", INSTANCE, 13);
        // Call order fixes each element's index, from id at 0 to paymentOption at 12; false marks
        // each element as not optional, which matches the entity requiring all thirteen bits.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("imageKey", false);
        pluginGeneratedSerialDescriptor.addElement("currencySymbol", false);
        pluginGeneratedSerialDescriptor.addElement("currencyCode", false);
        pluginGeneratedSerialDescriptor.addElement("convenienceFee", false);
        pluginGeneratedSerialDescriptor.addElement("paymentMethod", false);
        pluginGeneratedSerialDescriptor.addElement("paymentMethodType", false);
        pluginGeneratedSerialDescriptor.addElement("displayOrder", false);
        pluginGeneratedSerialDescriptor.addElement("gemsPrice", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("integrationType", false);
        pluginGeneratedSerialDescriptor.addElement("paymentOption", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Holds one entry per element index. The entries are wrapped in
        // AppContextProvider.nullable at exactly the indices 2, 3, 4, 5, 7, 9 and 11, which
        // deserialize reads with decodeNullableSerializableElement. id, name and status stay plain
        // StringSerializer.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(stringSerializer), AppContextProvider.nullable(BigDecimalSerializer.INSTANCE), PaymentMethodEntitySerializer.INSTANCE, AppContextProvider.nullable(PaymentMethodTypeEntitySerializer.INSTANCE), IntSerializer.INSTANCE, AppContextProvider.nullable(LongSerializer.INSTANCE), stringSerializer, AppContextProvider.nullable(stringSerializer), PaymentOptionEntitySerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int nextSeen;
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        // Every element read goes through this CompositeDecoder, and endStructure is called on it
        // before the entity is built.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        beginStructure.decodeSequentially();
        // seen collects one bit per element index read, with index i setting 1 << i; fields not
        // yet read keep null, or 0 for displayOrder.
        int seen = 0;
        boolean reading = true;
        PaymentMethodEntity paymentMethod = null;
        String imageKey = null;
        String status = null;
        BigDecimal convenienceFee = null;
        PaymentMethodTypeEntity paymentMethodType = null;
        Long gemsPrice = null;
        PaymentOptionEntity paymentOption = null;
        String currencyCode = null;
        String name = null;
        String currencySymbol = null;
        String integrationType = null;
        String id = null;
        int displayOrder = 0;
        while (reading) {
            // Returns the next element index in the order the input supplies it, or -1 when the
            // structure has no more elements.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    continue;
                // Each case decodes one element into its local and stages the new mask in
                // nextSeen, which is stored after the switch. A repeated index decodes again with
                // the current value passed as the previous value, and ORing the same bit leaves
                // the mask unchanged.
                case 0:
                    nextSeen = seen | 1;
                    id = beginStructure.decodeStringElement(serialDescriptor, 0);
                    break;
                case 1:
                    nextSeen = seen | 2;
                    name = beginStructure.decodeStringElement(serialDescriptor, 1);
                    break;
                case 2:
                    nextSeen = seen | 4;
                    imageKey = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, imageKey);
                    break;
                case 3:
                    nextSeen = seen | 8;
                    currencySymbol = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, currencySymbol);
                    break;
                case 4:
                    nextSeen = seen | 16;
                    currencyCode = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, currencyCode);
                    break;
                case 5:
                    nextSeen = seen | 32;
                    convenienceFee = (BigDecimal) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, BigDecimalSerializer.INSTANCE, convenienceFee);
                    break;
                case 6:
                    nextSeen = seen | 64;
                    paymentMethod = (PaymentMethodEntity) beginStructure.decodeSerializableElement(serialDescriptor, 6, PaymentMethodEntitySerializer.INSTANCE, paymentMethod);
                    break;
                case 7:
                    nextSeen = seen | 128;
                    paymentMethodType = (PaymentMethodTypeEntity) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, PaymentMethodTypeEntitySerializer.INSTANCE, paymentMethodType);
                    break;
                case 8:
                    // Cases 8 and 10 update seen directly and continue past the assignment after
                    // the switch, which gives the same mask as staging it in nextSeen.
                    displayOrder = beginStructure.decodeIntElement(serialDescriptor, 8);
                    seen |= 256;
                    continue;
                case 9:
                    nextSeen = seen | 512;
                    gemsPrice = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, gemsPrice);
                    break;
                case 10:
                    seen |= 1024;
                    status = beginStructure.decodeStringElement(serialDescriptor, 10);
                    continue;
                case 11:
                    nextSeen = seen | 2048;
                    integrationType = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, integrationType);
                    break;
                case 12:
                    nextSeen = seen | 4096;
                    paymentOption = (PaymentOptionEntity) beginStructure.decodeSerializableElement(serialDescriptor, 12, PaymentOptionEntitySerializer.INSTANCE, paymentOption);
                    break;
                default:
                    // An index outside 0 to 12 ends decoding with UnknownFieldException; -1 is
                    // already handled by its own case.
                    throw new UnknownFieldException(decodeElementIndex);
            }
            // Reached only from cases that break; the cases that continue have already updated
            // seen.
            seen = nextSeen;
        }
        beginStructure.endStructure(serialDescriptor);
        // Missing elements reach the constructor as null or 0 with their bits clear; for example,
        // without displayOrder the mask is 8191 minus 256, or 7935, and the constructor refuses
        // it.
        return new PaymentChannelEntity(seen, id, name, imageKey, currencySymbol, currencyCode, convenienceFee, paymentMethod, paymentMethodType, displayOrder, gemsPrice, status, integrationType, paymentOption);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // The cast throws ClassCastException for an object of any other type, before the null
        // checks run.
        PaymentChannelEntity paymentChannelEntity = (PaymentChannelEntity) o;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(paymentChannelEntity, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order 0 to 12; id, name and status use
        // encodeStringElement, so they go out as plain strings.
        beginStructure.encodeStringElement(serialDescriptor, 0, paymentChannelEntity.id);
        beginStructure.encodeStringElement(serialDescriptor, 1, paymentChannelEntity.name);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nullable elements go through encodeNullableSerializableElement, so a null field reaches
        // the encoder as null; the one StringSerializer local serves indices 2, 3, 4 and 11.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, paymentChannelEntity.imageKey);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, paymentChannelEntity.currencySymbol);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, paymentChannelEntity.currencyCode);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, BigDecimalSerializer.INSTANCE, paymentChannelEntity.convenienceFee);
        beginStructure.encodeSerializableElement(serialDescriptor, 6, PaymentMethodEntitySerializer.INSTANCE, paymentChannelEntity.paymentMethod);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, PaymentMethodTypeEntitySerializer.INSTANCE, paymentChannelEntity.paymentMethodType);
        beginStructure.encodeIntElement(serialDescriptor, 8, paymentChannelEntity.displayOrder);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, paymentChannelEntity.gemsPrice);
        beginStructure.encodeStringElement(serialDescriptor, 10, paymentChannelEntity.status);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, paymentChannelEntity.integrationType);
        beginStructure.encodeSerializableElement(serialDescriptor, 12, PaymentOptionEntitySerializer.INSTANCE, paymentChannelEntity.paymentOption);
        // Closes the structure opened above, after all thirteen elements have been written.
        beginStructure.endStructure(serialDescriptor);
    }
}
