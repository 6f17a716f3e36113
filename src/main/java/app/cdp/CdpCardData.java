/*
 * Immutable value holding a computed discount: a whole-number percentage, the discount amount, and
 * whether it covers the full sum; equality and hashing use all three fields.
 */
package app.cdp;

import java.math.BigDecimal;

import app.lambdas.HashHelper;
import tp.AbstractUntypedDecoder;

public final class CdpCardData {
    public final int discountPercent;
    public final BigDecimal discount;
    public final boolean isFullCdpDiscount;

    public CdpCardData(int discountPercent, BigDecimal discount, boolean isFullCdpDiscount) {
        this.discountPercent = discountPercent;
        this.discount = discount;
        this.isFullCdpDiscount = isFullCdpDiscount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CdpCardData)) {
            return false;
        }
        CdpCardData cdpCardData = (CdpCardData) obj;
        // Requires all three fields to match; the discount, an object, goes through
        // AbstractUntypedDecoder.objectsEqual instead of ==.
        return this.discountPercent == cdpCardData.discountPercent
                && AbstractUntypedDecoder.objectsEqual(this.discount, cdpCardData.discount)
                && this.isFullCdpDiscount == cdpCardData.isFullCdpDiscount;
    }

    @Override
    public final int hashCode() {
        // Takes discountPercent's hash times 31, passes it with discount and 31 to
        // HashHelper.combineHash, then adds the flag's hash, so all three fields affect the
        // result.
        return Boolean.hashCode(this.isFullCdpDiscount)
                + HashHelper.combineHash(this.discount, Integer.hashCode(this.discountPercent) * 31, 31);
    }

    @Override
    public final String toString() {
        return "CdpCardData(discountPercent=" + this.discountPercent + ", discount=" + this.discount + ", isFullCdpDiscount=" + this.isFullCdpDiscount + ")";
    }
}
