/*
 * Value pair of inclusive minimum and maximum prices that CheckoutSummaryStore.validateAmount
 * checks an amount against.
 */
package app.checkout11;

import java.math.BigDecimal;
import tp.AbstractUntypedDecoder;

public final class PriceRangeLimit {
    public final BigDecimal minPrice;
    public final BigDecimal maxPrice;

    public PriceRangeLimit(BigDecimal bigDecimal, BigDecimal bigDecimal2) {
        this.minPrice = bigDecimal;
        this.maxPrice = bigDecimal2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceRangeLimit)) {
            return false;
        }
        PriceRangeLimit priceRangeLimit = (PriceRangeLimit) obj;
        return AbstractUntypedDecoder.objectsEqual(this.minPrice, priceRangeLimit.minPrice) && AbstractUntypedDecoder.objectsEqual(this.maxPrice, priceRangeLimit.maxPrice);
    }

    @Override
    public final int hashCode() {
        // Dereferences both bounds, so hashing needs both non-null; hash = 31 × min.hashCode() +
        // max.hashCode().
        return this.maxPrice.hashCode() + (this.minPrice.hashCode() * 31);
    }

    public final String toString() {
        return "PriceRangeLimit(minPrice=" + this.minPrice + ", maxPrice=" + this.maxPrice + ")";
    }
}
