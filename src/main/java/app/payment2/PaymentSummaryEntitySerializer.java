/*
 * Converts PaymentSummaryEntity to and from any kotlinx.serialization format as a structure of
 * nine named elements, indices 0 to 8, in the entity's field order. Amounts go through
 * db.BigDecimalSerializer, strings through StringSerializer and the flag through
 * BooleanSerializer. The static descriptor, childSerializers, deserialize, serialize and the
 * entity's mask constructor all depend on the same index-to-field mapping and bit positions.
 * Reordering or adding an element therefore means changing each of them together.
 */
package app.payment2;

import db.BigDecimalSerializer;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated serializer for {@link PaymentSummaryEntity}.
 */
public final class PaymentSummaryEntitySerializer implements GeneratedSerializer {
    /**
     * Must be initialized before the static block, which passes INSTANCE into the descriptor; in
     * the reverse order that argument would be null.
     */
    public static final PaymentSummaryEntitySerializer INSTANCE = new PaymentSummaryEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Nine elements, matching the 0x1ff mask in the entity and the highest case index, 8, in
        // deserialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.seltavan.data.persistence.entity.payment.PaymentSummaryEntity", INSTANCE, 9);
        // Each element is added as not optional, so none may be left out of the input.
        serialDescriptor.addElement("currencySymbol", false);
        serialDescriptor.addElement("originalPrice", false);
        serialDescriptor.addElement("itemsDiscount", false);
        serialDescriptor.addElement("serviceFee", false);
        serialDescriptor.addElement("convenienceFee", false);
        serialDescriptor.addElement("promoCodeCode", false);
        serialDescriptor.addElement("promoCodeDiscount", false);
        serialDescriptor.addElement("cdpDiscount", false);
        serialDescriptor.addElement("isFullCdpPayment", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots follow element indices. Slots 0 and 8 are plain, slots 1 to 3 use
        // BigDecimalSerializer unwrapped for the required amounts, and slots 4 to 7 go through
        // nu.f0_2.U; slots 4 to 7 are the indices deserialize reads with
        // decodeNullableSerializableElement.
        KSerializer[] serializers = new KSerializer[9];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
        serializers[1] = bigDecimalSerializer;
        serializers[2] = bigDecimalSerializer;
        serializers[3] = bigDecimalSerializer;
        serializers[4] = nu.f0_2.U(bigDecimalSerializer);
        serializers[5] = nu.f0_2.U(stringSerializer);
        serializers[6] = nu.f0_2.U(bigDecimalSerializer);
        serializers[7] = nu.f0_2.U(bigDecimalSerializer);
        serializers[8] = BooleanSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = PaymentSummaryEntitySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        // A single reference serves all six amount cases in the loop below.
        BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
        String currencySymbol = null;
        BigDecimal originalPrice = null;
        BigDecimal itemsDiscount = null;
        BigDecimal serviceFee = null;
        BigDecimal convenienceFee = null;
        String promoCodeCode = null;
        BigDecimal promoCodeDiscount = null;
        BigDecimal cdpDiscount = null;
        // Bit mask of the fields read so far
        int seenFields = 0;
        // Starts as false, but this default is never used: if index 8 does not arrive, bit 0x100
        // stays clear and the constructor rejects the mask.
        boolean isFullCdpPayment = false;
        boolean reading = true;
        while (reading) {
            // Indices come in whatever order the format supplies them. A repeated index replaces
            // the earlier value and ORs a bit that is already set, leaving the mask unchanged.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    currencySymbol = composite.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    // Indices 1 to 3 use the non-nullable decode path for the required amounts,
                    // while indices 4 to 7 use the nullable path and may yield null.
                    originalPrice = (BigDecimal) composite.decodeSerializableElement(descriptor, 1,
                            bigDecimalSerializer, originalPrice);
                    seenFields |= 2;
                    break;
                case 2:
                    itemsDiscount = (BigDecimal) composite.decodeSerializableElement(descriptor, 2,
                            bigDecimalSerializer, itemsDiscount);
                    seenFields |= 4;
                    break;
                case 3:
                    serviceFee = (BigDecimal) composite.decodeSerializableElement(descriptor, 3,
                            bigDecimalSerializer, serviceFee);
                    seenFields |= 8;
                    break;
                case 4:
                    convenienceFee = (BigDecimal) composite.decodeNullableSerializableElement(descriptor, 4,
                            bigDecimalSerializer, convenienceFee);
                    seenFields |= 0x10;
                    break;
                case 5:
                    promoCodeCode = (String) composite.decodeNullableSerializableElement(descriptor, 5,
                            StringSerializer.INSTANCE, promoCodeCode);
                    seenFields |= 0x20;
                    break;
                case 6:
                    promoCodeDiscount = (BigDecimal) composite.decodeNullableSerializableElement(descriptor, 6,
                            bigDecimalSerializer, promoCodeDiscount);
                    seenFields |= 0x40;
                    break;
                case 7:
                    cdpDiscount = (BigDecimal) composite.decodeNullableSerializableElement(descriptor, 7,
                            bigDecimalSerializer, cdpDiscount);
                    seenFields |= 0x80;
                    break;
                case 8:
                    // Read as a primitive boolean rather than a boxed nullable value.
                    isFullCdpPayment = composite.decodeBooleanElement(descriptor, 8);
                    seenFields |= 0x100;
                    break;
                default:
                    // Any index other than -1 or 0 to 8 stops decoding with an
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // Example: all nine keys present with promoCodeCode null gives 0x1ff and a valid object. A
        // missing serviceFee gives 0x1f7 (bit 0x8 clear), and the constructor rejects it.
        return new PaymentSummaryEntity(seenFields, currencySymbol, originalPrice, itemsDiscount, serviceFee,
                convenienceFee, promoCodeCode, promoCodeDiscount, cdpDiscount, isFullCdpPayment);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        PaymentSummaryEntity value = (PaymentSummaryEntity) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = PaymentSummaryEntitySerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, value.currencySymbol);
        BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
        // The call kinds mirror deserialize: non-nullable writes for indices 0 to 3 and 8, and
        // nullable writes for 4 to 7, each made even when the value is null.
        composite.encodeSerializableElement(descriptor, 1, bigDecimalSerializer, value.originalPrice);
        composite.encodeSerializableElement(descriptor, 2, bigDecimalSerializer, value.itemsDiscount);
        composite.encodeSerializableElement(descriptor, 3, bigDecimalSerializer, value.serviceFee);
        composite.encodeNullableSerializableElement(descriptor, 4, bigDecimalSerializer, value.convenienceFee);
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.promoCodeCode);
        composite.encodeNullableSerializableElement(descriptor, 6, bigDecimalSerializer, value.promoCodeDiscount);
        composite.encodeNullableSerializableElement(descriptor, 7, bigDecimalSerializer, value.cdpDiscount);
        composite.encodeBooleanElement(descriptor, 8, value.isFullCdpPayment);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // PaymentSummaryEntity has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
