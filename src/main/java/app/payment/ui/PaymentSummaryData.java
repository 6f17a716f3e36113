/*
 * An immutable set of the five BigDecimal amounts behind a payment summary: fee, cdpDiscount, the
 * remaining discount, total and subTotal. The constructor rejects a null in any of them, so
 * equals, hashCode and toString never meet a null field. No arithmetic is done here; total is
 * taken as given and is not checked against subTotal, fee or the discounts.
 */
package app.payment.ui;

import java.math.BigDecimal;
import app.lambdas.HashHelper;
import tp.AbstractUntypedDecoder;

public final class PaymentSummaryData {
    public final BigDecimal cdpDiscount;
    public final BigDecimal fee;
    public final BigDecimal subTotal;
    public final BigDecimal total;
    public final BigDecimal totalDiscountWithoutCdpDiscount;

    /**
     * The parameter order differs from the field declaration order: fee, cdpDiscount,
     * totalDiscountWithoutCdpDiscount, total, then subTotal. Positional callers must therefore
     * keep total before subTotal.
     */
    public PaymentSummaryData(BigDecimal fee, BigDecimal cdpDiscount, BigDecimal totalDiscountWithoutCdpDiscount, BigDecimal total, BigDecimal subTotal) {
        AbstractUntypedDecoder.checkParameterNotNull(fee, "fee");
        AbstractUntypedDecoder.checkParameterNotNull(cdpDiscount, "cdpDiscount");
        AbstractUntypedDecoder.checkParameterNotNull(totalDiscountWithoutCdpDiscount, "totalDiscountWithoutCdpDiscount");
        AbstractUntypedDecoder.checkParameterNotNull(total, "total");
        AbstractUntypedDecoder.checkParameterNotNull(subTotal, "subTotal");
        this.fee = fee;
        this.cdpDiscount = cdpDiscount;
        this.totalDiscountWithoutCdpDiscount = totalDiscountWithoutCdpDiscount;
        this.total = total;
        this.subTotal = subTotal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentSummaryData)) {
            return false;
        }
        PaymentSummaryData paymentSummaryData = (PaymentSummaryData) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.fee, paymentSummaryData.fee)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.cdpDiscount, paymentSummaryData.cdpDiscount)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.totalDiscountWithoutCdpDiscount, paymentSummaryData.totalDiscountWithoutCdpDiscount)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.total, paymentSummaryData.total)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.subTotal, paymentSummaryData.subTotal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built inside out: fee's hash times 31 is chained through HashHelper.combine with
        // cdpDiscount, then totalDiscountWithoutCdpDiscount, then total. subTotal's hash is added
        // last, matching the order in which equals compares the fields.
        return this.subTotal.hashCode() + HashHelper.combine(this.total, HashHelper.combine(this.totalDiscountWithoutCdpDiscount, HashHelper.combine(this.cdpDiscount, this.fee.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentSummaryData(fee=");
        sb.append(this.fee);
        sb.append(", cdpDiscount=");
        sb.append(this.cdpDiscount);
        sb.append(", totalDiscountWithoutCdpDiscount=");
        sb.append(this.totalDiscountWithoutCdpDiscount);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", subTotal=");
        sb.append(this.subTotal);
        sb.append(')');
        return sb.toString();
    }
}
