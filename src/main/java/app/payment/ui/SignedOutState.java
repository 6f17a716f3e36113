/*
 * A PaymentMethod state for a signed-out user: the points the payment would earn, plus the fiat
 * amount and its currency code. Equality covers all three fields. hashCode starts from
 * earnedPoints times 31, folds in fiatCurrencyCode through HashUtils.combine, then adds
 * fiatAmount's hash.
 */
package app.payment.ui;

import java.math.BigDecimal;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class SignedOutState extends PaymentMethod {
    public final BigDecimal fiatAmount;
    public final String fiatCurrencyCode;
    public final long earnedPoints;

    public SignedOutState(long earnedPoints, String fiatCurrencyCode, BigDecimal fiatAmount) {
        super();
        // Only fiatCurrencyCode is checked for null here, but hashCode dereferences fiatAmount, so
        // callers must pass a non-null amount.
        AbstractUntypedDecoder.checkParameterNotNull(fiatCurrencyCode, "fiatCurrencyCode");
        this.earnedPoints = earnedPoints;
        this.fiatCurrencyCode = fiatCurrencyCode;
        this.fiatAmount = fiatAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedOutState)) {
            return false;
        }
        SignedOutState signedOutState = (SignedOutState) obj;
        if (this.earnedPoints != signedOutState.earnedPoints) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.fiatCurrencyCode, signedOutState.fiatCurrencyCode)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.fiatAmount, signedOutState.fiatAmount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int currencyHash = HashUtils.combine(this.fiatCurrencyCode, Long.hashCode(this.earnedPoints) * 31, 31);
        return this.fiatAmount.hashCode() + currencyHash;
    }

    @Override
    public final String toString() {
        // toString labels the state SignedOut and lists the fields in constructor order.
        StringBuilder sb = new StringBuilder("SignedOut(earnedPoints=");
        sb.append(this.earnedPoints);
        sb.append(", fiatCurrencyCode=");
        sb.append(this.fiatCurrencyCode);
        sb.append(", fiatAmount=");
        sb.append(this.fiatAmount);
        sb.append(')');
        return sb.toString();
    }
}
