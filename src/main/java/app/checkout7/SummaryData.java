/*
 * Immutable price breakdown for a checkout summary. It holds a currency symbol plus BigDecimal
 * amounts for fees, the total, a cdp discount, the other discounts, service and convenience fees
 * and the original price. Equality compares all eight fields, and hashCode folds them in the same
 * order as the constructor's arguments.
 */
package app.checkout7;

import java.math.BigDecimal;

import tp.AbstractUntypedDecoder;

import app.lambdas.HashHelper;

public final class SummaryData {
    public final BigDecimal cdpDiscount;
    public final BigDecimal convenienceFee;
    public final String currencySymbol;
    public final BigDecimal fees;
    public final BigDecimal originalPrice;
    public final BigDecimal serviceFee;
    public final BigDecimal total;
    public final BigDecimal totalDiscountWithoutCdpDiscount;

    public SummaryData(
            String currencySymbol,
            BigDecimal fees,
            BigDecimal total,
            BigDecimal cdpDiscount,
            BigDecimal totalDiscountWithoutCdpDiscount,
            BigDecimal serviceFee,
            BigDecimal convenienceFee,
            BigDecimal originalPrice) {
        // Only currencySymbol, serviceFee and originalPrice are required. fees, total,
        // cdpDiscount, totalDiscountWithoutCdpDiscount and convenienceFee may be null.
        AbstractUntypedDecoder.checkParameterNotNull(currencySymbol, "currencySymbol");
        AbstractUntypedDecoder.checkParameterNotNull(serviceFee, "serviceFee");
        AbstractUntypedDecoder.checkParameterNotNull(originalPrice, "originalPrice");
        this.currencySymbol = currencySymbol;
        this.fees = fees;
        this.total = total;
        this.cdpDiscount = cdpDiscount;
        this.totalDiscountWithoutCdpDiscount = totalDiscountWithoutCdpDiscount;
        this.serviceFee = serviceFee;
        this.convenienceFee = convenienceFee;
        this.originalPrice = originalPrice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SummaryData)) return false;
        SummaryData obj = (SummaryData) other;
        // Amounts are compared as BigDecimal objects through objectsEqual, with no compareTo call.
        if (!AbstractUntypedDecoder.objectsEqual(this.currencySymbol, obj.currencySymbol)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.fees, obj.fees)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.total, obj.total)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.cdpDiscount, obj.cdpDiscount)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.totalDiscountWithoutCdpDiscount, obj.totalDiscountWithoutCdpDiscount))
            return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.serviceFee, obj.serviceFee)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.convenienceFee, obj.convenienceFee)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.originalPrice, obj.originalPrice)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The fold starts from the currencySymbol hash times 31, then passes fees, total,
        // cdpDiscount, totalDiscountWithoutCdpDiscount and serviceFee through HashHelper.combine
        // in that order, with each call also given 31. The nullable amounts are only ever hashed
        // through combine.
        int hash =
                HashHelper.combine(this.serviceFee,
                        HashHelper.combine(this.totalDiscountWithoutCdpDiscount,
                                HashHelper.combine(this.cdpDiscount,
                                        HashHelper.combine(this.total,
                                                HashHelper.combine(this.fees, this.currencySymbol.hashCode() * 31, 31), 31
                                        ), 31
                                ), 31
                        ), 31
                );
        // convenienceFee is folded in last, then the originalPrice hash is added.
        // BigDecimal.hashCode depends on scale, so 1.0 and 1.00 give different results here.
        // Calling hashCode directly works because the constructor rejects a null originalPrice.
        return this.originalPrice.hashCode() + HashHelper.combine(this.convenienceFee, hash, 31);
    }

    @Override
    public final String toString() {
        return "SummaryData(currencySymbol=" + this.currencySymbol + ", fees=" + this.fees + ", total=" + this.total
                + ", cdpDiscount=" + this.cdpDiscount + ", totalDiscountWithoutCdpDiscount="
                + this.totalDiscountWithoutCdpDiscount + ", serviceFee=" + this.serviceFee + ", convenienceFee="
                + this.convenienceFee + ", originalPrice=" + this.originalPrice + ")";
    }
}
