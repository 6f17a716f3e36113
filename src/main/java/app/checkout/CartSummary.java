/*
 * Immutable value object for a cart's price breakdown, currency, items and discount-point data,
 * with field-by-field equals, hashCode and toString. Only discount is null-checked, so every other
 * reference field may be null, and hashCode counts each null field as 0. The item list is stored
 * as passed, without a copy, so later changes to that list show through this object and its hash.
 */
package app.checkout;

import fields.HashUtils;
import app.lambdas.HashHelper;
import tp.AbstractUntypedDecoder;
import com.google.crypto.tink.shaded.protobuf.w0_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class CartSummary {
    public final BigDecimal originalPrice;
    public final BigDecimal serviceFee;
    public final BigDecimal discount;
    public final String currencySymbol;
    /**
     * A raw List; the constructor demands an ArrayList but exposes it only through this wider
     * type.
     */
    public final List items;
    public final Long totalDiscountPointsToEarn;
    public final BigDecimal discountPointExchangeRate;
    public final boolean canEarnDiscountPoints;

    public CartSummary(
            BigDecimal originalPrice,
            BigDecimal serviceFee,
            BigDecimal discount,
            String currencySymbol,
            ArrayList items,
            Long totalDiscountPointsToEarn,
            BigDecimal discountPointExchangeRate,
            boolean canEarnDiscountPoints
    ) {
        AbstractUntypedDecoder.checkParameterNotNull(discount, "discount");
        this.originalPrice = originalPrice;
        this.serviceFee = serviceFee;
        this.discount = discount;
        this.currencySymbol = currencySymbol;
        this.items = items;
        this.totalDiscountPointsToEarn = totalDiscountPointsToEarn;
        this.discountPointExchangeRate = discountPointExchangeRate;
        this.canEarnDiscountPoints = canEarnDiscountPoints;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch ends the chain. A field
     * added to the class must be added here and in hashCode together, or two equal summaries could
     * get different hashes.
     */
    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CartSummary)) return false;
        CartSummary cart = (CartSummary) other;
        return AbstractUntypedDecoder.objectsEqual(originalPrice, cart.originalPrice) &&
                AbstractUntypedDecoder.objectsEqual(serviceFee, cart.serviceFee) &&
                AbstractUntypedDecoder.objectsEqual(discount, cart.discount) &&
                AbstractUntypedDecoder.objectsEqual(currencySymbol, cart.currencySymbol) &&
                AbstractUntypedDecoder.objectsEqual(items, cart.items) &&
                AbstractUntypedDecoder.objectsEqual(totalDiscountPointsToEarn, cart.totalDiscountPointsToEarn) &&
                AbstractUntypedDecoder.objectsEqual(discountPointExchangeRate, cart.discountPointExchangeRate) &&
                canEarnDiscountPoints == cart.canEarnDiscountPoints;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null originalPrice adds 0. BigDecimal hashing depends on scale, so 1.0
        // and 1.00 hash differently.
        int hash = (originalPrice == null ? 0 : originalPrice.hashCode()) * 31;
        hash = HashHelper.hashStep(serviceFee, hash, 31);
        hash = HashHelper.hashStep(discount, hash, 31);
        hash = HashUtils.hashStep(currencySymbol, hash, 31);
        hash = w0_2.c(items, hash, 31);
        // The last three fields repeat the same step inline: add the field's hash, or 0 for null,
        // then multiply by 31.
        hash += totalDiscountPointsToEarn == null ? 0 : totalDiscountPointsToEarn.hashCode();
        hash *= 31;
        hash += discountPointExchangeRate != null ? discountPointExchangeRate.hashCode() : 0;
        hash *= 31;
        // The final boolean is added without a further multiply. Boolean.hashCode gives 1231 for
        // true and 1237 for false, so two summaries that differ only in canEarnDiscountPoints hash
        // exactly 6 apart.
        return hash + Boolean.hashCode(canEarnDiscountPoints);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The label reads Cart rather than the class name, and null fields print as the text null.
        StringBuilder string = new StringBuilder("Cart(originalPrice=");
        string.append(originalPrice);
        string.append(", serviceFee=");
        string.append(serviceFee);
        string.append(", discount=");
        string.append(discount);
        string.append(", currencySymbol=");
        string.append(currencySymbol);
        string.append(", items=");
        string.append(items);
        string.append(", totalDiscountPointsToEarn=");
        string.append(totalDiscountPointsToEarn);
        string.append(", discountPointExchangeRate=");
        string.append(discountPointExchangeRate);
        string.append(", canEarnDiscountPoints=");
        return w0_2.l(string, canEarnDiscountPoints, ")");
    }
}
