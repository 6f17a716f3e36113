/*
 * Holds a payment flow's raw type together with buy-now product, single cart item, cart item list,
 * cart hash and discount-point data as one immutable value that kotlinx.serialization can encode.
 * Decoded instances come through the bitmask constructor, which refuses to build unless all seven
 * fields were read, while other code uses the plain constructor. Every reference field except
 * rawType may be null, as hashCode shows by mapping nulls to 0, and canEarnDiscountPoints is a
 * primitive that is always present. equals, hashCode and toString each read all seven fields in
 * declaration order.
 */
package app.payment2;

import com.seltavan.data.persistence.entity.payment.PaymentFlowRawType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import tp.AbstractUntypedDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import nu.AppContextProvider;

@Serializable
public final class PaymentFlowTypeEntity {
    public final PaymentFlowRawType rawType;

    public final BuyNowProductInfoEntity buyNowProductInfo;

    public final CartProductInfoEntity singleProductCartProductInfo;

    public final Integer cartHashCode;

    /**
     * Stored as the very list passed in, not a copy, so a caller that keeps and later changes its
     * list also changes this entity's equality and hash.
     */
    public final List<CartProductInfoEntity> multipleCartItems;

    public final BigDecimal discountPointsExchangeRate;

    public final boolean canEarnDiscountPoints;

    public static final PaymentFlowTypeEntityCompanion Companion = new PaymentFlowTypeEntityCompanion();
    /** The serializer, for Kotlin callers (PaymentFlowTypeEntity.serializer()). */
    public static kotlinx.serialization.KSerializer<PaymentFlowTypeEntity> serializer() { return PaymentFlowTypeEntitySerializer.INSTANCE; }

    /**
     * Bit n of seen means element n was decoded, and the low seven bits must all be set. For
     * example, seen 0x7f passes, and seen 0x3f fails because bit 6 (canEarnDiscountPoints) is
     * missing. Seen 0xff also passes, because bits above the seventh are masked off.
     */
    public PaymentFlowTypeEntity(int seen,
                                 PaymentFlowRawType rawType,
                                 BuyNowProductInfoEntity buyNowProductInfo,
                                 CartProductInfoEntity singleProductCartProductInfo,
                                 Integer cartHashCode,
                                 List<CartProductInfoEntity> multipleCartItems,
                                 BigDecimal discountPointsExchangeRate,
                                 boolean canEarnDiscountPoints) {
        // Used by the serializer: all seven fields must have been read.
        if (127 != (seen & 0x7f)) {
            AppContextProvider.throwMissingFieldException(seen, 127, PaymentFlowTypeEntitySerializer.descriptor);
            // Reached only if the helper above returns without throwing; throwing null then raises
            // a NullPointerException, so construction never goes on with missing fields.
            throw null;
        }
        this.rawType = rawType;
        this.buyNowProductInfo = buyNowProductInfo;
        this.singleProductCartProductInfo = singleProductCartProductInfo;
        this.cartHashCode = cartHashCode;
        this.multipleCartItems = multipleCartItems;
        this.discountPointsExchangeRate = discountPointsExchangeRate;
        this.canEarnDiscountPoints = canEarnDiscountPoints;
    }

    /**
     * Takes values for application code with no field check, and stores each one as given; the
     * list parameter is typed ArrayList even though the field is a List.
     */
    public PaymentFlowTypeEntity(PaymentFlowRawType rawType,
                                 BuyNowProductInfoEntity buyNowProductInfo,
                                 CartProductInfoEntity singleProductCartProductInfo,
                                 Integer cartHashCode,
                                 ArrayList<CartProductInfoEntity> multipleCartItems,
                                 BigDecimal discountPointsExchangeRate,
                                 boolean canEarnDiscountPoints) {
        super();
        this.rawType = rawType;
        this.buyNowProductInfo = buyNowProductInfo;
        this.singleProductCartProductInfo = singleProductCartProductInfo;
        this.cartHashCode = cartHashCode;
        this.multipleCartItems = multipleCartItems;
        this.discountPointsExchangeRate = discountPointsExchangeRate;
        this.canEarnDiscountPoints = canEarnDiscountPoints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PaymentFlowTypeEntity)) return false;
        PaymentFlowTypeEntity other = (PaymentFlowTypeEntity) obj;
        // rawType is compared by reference, which is value equality for enum constants such as
        // these, while the remaining reference fields go through
        // AbstractUntypedDecoder.objectsEqual.
        if (this.rawType != other.rawType) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.buyNowProductInfo, other.buyNowProductInfo)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.singleProductCartProductInfo, other.singleProductCartProductInfo)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.cartHashCode, other.cartHashCode)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.multipleCartItems, other.multipleCartItems)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.discountPointsExchangeRate, other.discountPointsExchangeRate)) return false;
        return this.canEarnDiscountPoints == other.canEarnDiscountPoints;
    }

    @Override
    public final int hashCode() {
        // Starts from rawType without a null check, so a null rawType throws here. Each later
        // field adds its hash, or 0 when null, and the running value is then multiplied by 31.
        // Example: with all five nullable fields null and canEarnDiscountPoints true, the result
        // is rawType.hashCode() * 31^6 + 1231, wrapping on int overflow.
        int hash = this.rawType.hashCode() * 31;
        BuyNowProductInfoEntity buyNowProductInfo0 = this.buyNowProductInfo;
        hash = (hash + (buyNowProductInfo0 == null ? 0 : buyNowProductInfo0.hashCode())) * 31;
        CartProductInfoEntity singleProductCartProductInfo0 = this.singleProductCartProductInfo;
        hash = (hash + (singleProductCartProductInfo0 == null ? 0 : singleProductCartProductInfo0.hashCode())) * 31;
        Integer cartHashCode0 = this.cartHashCode;
        hash = (hash + (cartHashCode0 == null ? 0 : cartHashCode0.hashCode())) * 31;
        List<CartProductInfoEntity> multipleCartItems0 = this.multipleCartItems;
        hash = (hash + (multipleCartItems0 == null ? 0 : multipleCartItems0.hashCode())) * 31;
        BigDecimal discountPointsExchangeRate0 = this.discountPointsExchangeRate;
        // BigDecimal's hash depends on scale, so rates of 1.5 and 1.50 give different hashes.
        hash = (hash + (discountPointsExchangeRate0 == null ? 0 : discountPointsExchangeRate0.hashCode())) * 31;
        return hash + Boolean.hashCode(this.canEarnDiscountPoints);
    }

    @Override
    public final String toString() {
        return "PaymentFlowTypeEntity(" +
                "rawType=" + this.rawType + ", " +
                "buyNowProductInfo=" + this.buyNowProductInfo + ", " +
                "singleProductCartProductInfo=" + this.singleProductCartProductInfo + ", " +
                "cartHashCode=" + this.cartHashCode + ", " +
                "multipleCartItems=" + this.multipleCartItems + ", " +
                "discountPointsExchangeRate=" + this.discountPointsExchangeRate + ", " +
                "canEarnDiscountPoints=" + this.canEarnDiscountPoints +
                ")";
    }

    /**
     * Holds per-element serializers in field order, from 0 for rawType to 6 for
     * canEarnDiscountPoints. Only two slots are filled. Slot 0 holds an enum serializer built from
     * the serial name and all PaymentFlowRawType constants. Slot 4 holds an ArrayListSerializer
     * over CartProductInfoEntitySerializer for multipleCartItems. The other slots are null.
     */
    public static final KSerializer[] $childSerializers = new KSerializer[] {
            com.bumptech.glide.e_2.T("com.seltavan.data.persistence.entity.payment.PaymentFlowRawType", PaymentFlowRawType.values()),
            null,
            null,
            null,
            new kotlinx.serialization.internal.ArrayListSerializer(CartProductInfoEntitySerializer.INSTANCE),
            null,
            null};

    /** The same array under the name PaymentFlowTypeEntitySerializer reads. */
    public static final KSerializer[] serializers = $childSerializers;
}
