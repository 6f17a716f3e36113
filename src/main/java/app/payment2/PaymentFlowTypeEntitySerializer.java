/*
 * Reads and writes PaymentFlowTypeEntity through kotlinx.serialization, using a seven-element
 * descriptor whose order fixes each field's index. deserialize records each element it reads as
 * one bit in an int and passes that mask, with the decoded values, to the PaymentFlowTypeEntity
 * constructor. serialize writes all seven elements in index order. Elements 0 and 4 take their
 * serializers from the static array PaymentFlowTypeEntity.serializers, and the others name a
 * serializer directly. childSerializers, deserialize and serialize all make the same choice for
 * each index.
 */
package app.payment2;

import db.BigDecimalSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import com.seltavan.data.persistence.entity.payment.PaymentFlowRawType;

import java.math.BigDecimal;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

public final class PaymentFlowTypeEntitySerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it.
     */
    public static final PaymentFlowTypeEntitySerializer INSTANCE = new PaymentFlowTypeEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Seven elements, indexed in addElement order from rawType at 0 to canEarnDiscountPoints
        // at 6, each marked as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.persistence.entity.payment.PaymentFlowTypeEntity", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.addElement("rawType", false);
        pluginGeneratedSerialDescriptor.addElement("buyNowProductInfo", false);
        pluginGeneratedSerialDescriptor.addElement("singleProductCartProductInfo", false);
        pluginGeneratedSerialDescriptor.addElement("cartHashCode", false);
        pluginGeneratedSerialDescriptor.addElement("multipleCartItems", false);
        pluginGeneratedSerialDescriptor.addElement("discountPointsExchangeRate", false);
        pluginGeneratedSerialDescriptor.addElement("canEarnDiscountPoints", false);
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
        // Only positions 0 and 4 of PaymentFlowTypeEntity.serializers are read, here and in
        // deserialize and serialize.
        KSerializer[] fieldSerializers = PaymentFlowTypeEntity.serializers;
        // rawType at 0 and canEarnDiscountPoints at 6 are the only unwrapped entries; indices 1 to
        // 5 are wrapped in AppContextProvider.nullable, matching the
        // decodeNullableSerializableElement calls below.
        return new KSerializer[]{fieldSerializers[0], AppContextProvider.nullable(BuyNowProductInfoEntitySerializer.INSTANCE), AppContextProvider.nullable(CartProductInfoEntitySerializer.INSTANCE), AppContextProvider.nullable(IntSerializer.INSTANCE), AppContextProvider.nullable(fieldSerializers[4]), AppContextProvider.nullable(BigDecimalSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AbstractUntypedDecoder.checkParameterNotNull(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] fieldSerializers = PaymentFlowTypeEntity.serializers;
        beginStructure.decodeSequentially();
        PaymentFlowRawType rawType = null;
        BuyNowProductInfoEntity buyNowProductInfo = null;
        CartProductInfoEntity singleProductCartProductInfo = null;
        Integer cartHashCode = null;
        List multipleCartItems = null;
        BigDecimal discountPointsExchangeRate = null;
        // Bit i of seen marks element i as read, so a full read gives 127; unread elements reach
        // the constructor as null, or as false for canEarnDiscountPoints.
        int seen = 0;
        boolean canEarnDiscountPoints = false;
        boolean reading = true;
        while (reading) {
            // Returns -1 when no elements remain, which ends the loop; any other value is an
            // element index in the order the input supplies it.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // rawType is decoded with decodeSerializableElement rather than the nullable
                    // form used for indices 1 to 5.
                    rawType = (PaymentFlowRawType) beginStructure.decodeSerializableElement(serialDescriptor, 0, fieldSerializers[0], rawType);
                    seen |= 1;
                    continue;
                case 1:
                    buyNowProductInfo = (BuyNowProductInfoEntity) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, BuyNowProductInfoEntitySerializer.INSTANCE, buyNowProductInfo);
                    seen |= 2;
                    continue;
                case 2:
                    singleProductCartProductInfo = (CartProductInfoEntity) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, CartProductInfoEntitySerializer.INSTANCE, singleProductCartProductInfo);
                    seen |= 4;
                    continue;
                case 3:
                    cartHashCode = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, cartHashCode);
                    seen |= 8;
                    continue;
                case 4:
                    // The decoded list is stored as a raw List; its element handling comes from
                    // fieldSerializers[4].
                    multipleCartItems = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, fieldSerializers[4], multipleCartItems);
                    seen |= 16;
                    continue;
                case 5:
                    discountPointsExchangeRate = (BigDecimal) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, BigDecimalSerializer.INSTANCE, discountPointsExchangeRate);
                    seen |= 32;
                    continue;
                case 6:
                    // The boolean is decoded as a primitive, so a repeated index replaces the
                    // earlier value.
                    canEarnDiscountPoints = beginStructure.decodeBooleanElement(serialDescriptor, 6);
                    seen |= 64;
                    continue;
                default:
                    // Any index outside 0 to 6 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the entity is built, so the decoder has finished this
        // object before PaymentFlowTypeEntity receives the mask.
        beginStructure.endStructure(serialDescriptor);
        return new PaymentFlowTypeEntity(seen, rawType, buyNowProductInfo, singleProductCartProductInfo, cartHashCode, multipleCartItems, discountPointsExchangeRate, canEarnDiscountPoints);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // The cast comes first, so an object of another type raises ClassCastException before the
        // null checks.
        PaymentFlowTypeEntity paymentFlowTypeEntity = (PaymentFlowTypeEntity) o;
        AbstractUntypedDecoder.checkParameterNotNull(encoder, "encoder");
        AbstractUntypedDecoder.checkParameterNotNull(paymentFlowTypeEntity, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        KSerializer[] fieldSerializers = PaymentFlowTypeEntity.serializers;
        // Writes indices 0 to 6 in order; indices 1 to 5 may be written as null, while rawType
        // uses the non-nullable call and canEarnDiscountPoints is a primitive.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, fieldSerializers[0], paymentFlowTypeEntity.rawType);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, BuyNowProductInfoEntitySerializer.INSTANCE, paymentFlowTypeEntity.buyNowProductInfo);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, CartProductInfoEntitySerializer.INSTANCE, paymentFlowTypeEntity.singleProductCartProductInfo);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, paymentFlowTypeEntity.cartHashCode);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, fieldSerializers[4], paymentFlowTypeEntity.multipleCartItems);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, BigDecimalSerializer.INSTANCE, paymentFlowTypeEntity.discountPointsExchangeRate);
        beginStructure.encodeBooleanElement(serialDescriptor, 6, paymentFlowTypeEntity.canEarnDiscountPoints);
        beginStructure.endStructure(serialDescriptor);
    }
}
