/*
 * Pager item summarising a payment: an earning-card state plus subtotal and fee amounts. Equality
 * compares all three fields, and the hash folds in the same three, so equal summaries hash alike.
 */
package app.pager.ui;

import java.math.BigDecimal;

import app.lambdas.HashHelper;
import eligibility.status.EarnPointsUpTo;
import tp.AbstractUntypedDecoder;

public final class PaymentSummaryView extends PaymentPagerItem {

    public final EarnPointsUpTo cdpEarningCardState;
    public final BigDecimal subTotal;

    public final BigDecimal fee;

    /**
     * Arguments map in order to earning state, subtotal and fee. Swapping the two amounts compiles
     * but silently exchanges their meaning.
     */
    public PaymentSummaryView(EarnPointsUpTo earnPointsUpTo, BigDecimal bigDecimal, BigDecimal bigDecimal2) {
        this.cdpEarningCardState = earnPointsUpTo;
        this.subTotal = bigDecimal;
        this.fee = bigDecimal2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentSummaryView)) {
            return false;
        }
        PaymentSummaryView paymentSummaryView = (PaymentSummaryView) obj;
        // All three fields must match. The earning state is checked first, and the chain stops at
        // the first mismatch.
        return AbstractUntypedDecoder.objectsEqual(this.cdpEarningCardState, paymentSummaryView.cdpEarningCardState) && AbstractUntypedDecoder.objectsEqual(this.subTotal, paymentSummaryView.subTotal) && AbstractUntypedDecoder.objectsEqual(this.fee, paymentSummaryView.fee);
    }

    public final int hashCode() {
        // The earning state's hash is multiplied by 31 and folded with the subtotal through
        // HashHelper, then the fee hash is added. This way every field that equals compares also
        // feeds the hash.
        return this.fee.hashCode() + HashHelper.accumulateHash(this.subTotal, this.cdpEarningCardState.hashCode() * 31, 31);
    }

    public final String toString() {
        return "PaymentSummaryView(cdpEarningCardState=" + this.cdpEarningCardState + ", subTotal=" + this.subTotal + ", fee=" + this.fee + ")";
    }
}
