/*
 * An AmountOption holding an amount before and after a discount, plus the currency symbol used
 * with them, with value equality over all three fields.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import app.lambdas.HashHelper;
import app.work.AmountOption;
import tp.AbstractUntypedDecoder;

import java.math.BigDecimal;

public final class DiscountedValue extends AmountOption {
    public final BigDecimal beforeDiscount;
    public final BigDecimal afterDiscount;
    public final String currencySymbol;

    public DiscountedValue(BigDecimal beforeDiscount, BigDecimal afterDiscount, String currencySymbol) {
        // Only the currency symbol is passed to checkParameterNotNull. Both amounts are stored
        // exactly as given, with no check, so either may be null.
        AbstractUntypedDecoder.checkParameterNotNull(currencySymbol, "currencySymbol");
        this.beforeDiscount = beforeDiscount;
        this.afterDiscount = afterDiscount;
        this.currencySymbol = currencySymbol;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscountedValue)) {
            return false;
        }
        DiscountedValue discountedValue = (DiscountedValue) obj;
        // The two amounts are compared before the symbol, and the first unequal field ends the
        // check with false.
        if (!AbstractUntypedDecoder.objectsEqual(this.beforeDiscount, discountedValue.beforeDiscount)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.afterDiscount, discountedValue.afterDiscount)) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.currencySymbol, discountedValue.currencySymbol);
    }

    @Override
    public final int hashCode() {
        // A missing beforeDiscount hashes as 0. BigDecimal hashing depends
        // on scale, so 1.0 and 1.00 hash differently.
        return this.currencySymbol.hashCode() + HashHelper.combineHashCode(this.afterDiscount, (this.beforeDiscount == null ? 0 : this.beforeDiscount.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DiscountedValue(beforeDiscount=");
        sb.append(this.beforeDiscount);
        sb.append(", afterDiscount=");
        sb.append(this.afterDiscount);
        sb.append(", currencySymbol=");
        return w0_2.j(sb, this.currencySymbol, ")");
    }
}
