/*
 * A PaymentMethod state for a signed-in user. It holds the points earned with their expiry value,
 * a currency code, and the updated point and money balances. It is a plain value object: equals
 * compares all five fields one by one, hashCode folds the same five in the same order, and
 * toString lists them under the SignedIn label.
 */
package app.payment.ui;

import java.math.BigDecimal;
import fields.HashUtils;
import hashing.BooleanHasher;
import tp.AbstractUntypedDecoder;

public final class SignedInState extends PaymentMethod {
    public final long earnedPoints;
    public final int earnedPointsExpiryDate;
    public final String currencyCode;
    public final BigDecimal updatedAmountBalance;
    public final long updatedCdpBalance;

    /**
     * The parameter order (expiry, points, currency, point balance, amount balance) differs from
     * the field declaration order, so positional callers must follow this list.
     */
    public SignedInState(int earnedPointsExpiryDate, long earnedPoints, String currencyCode, long updatedCdpBalance, BigDecimal updatedAmountBalance) {
        super();
        // Only updatedAmountBalance is checked for null; currencyCode is stored as given and may
        // be null.
        AbstractUntypedDecoder.checkParameterNotNull(updatedAmountBalance, "updatedAmountBalance");
        this.earnedPointsExpiryDate = earnedPointsExpiryDate;
        this.earnedPoints = earnedPoints;
        this.currencyCode = currencyCode;
        this.updatedCdpBalance = updatedCdpBalance;
        this.updatedAmountBalance = updatedAmountBalance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedInState)) {
            return false;
        }
        SignedInState signedInState = (SignedInState) obj;
        if (this.earnedPointsExpiryDate != signedInState.earnedPointsExpiryDate) {
            return false;
        }
        if (this.earnedPoints != signedInState.earnedPoints) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.currencyCode, signedInState.currencyCode)) {
            return false;
        }
        if (this.updatedCdpBalance != signedInState.updatedCdpBalance) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.updatedAmountBalance, signedInState.updatedAmountBalance)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the expiry value times 31, then passes the running hash through the helper
        // calls with earnedPoints, currencyCode and updatedCdpBalance, and adds
        // updatedAmountBalance's hash last.
        int hashCode = Integer.hashCode(this.earnedPointsExpiryDate) * 31;
        int pointsHash = BooleanHasher.hashLong(this.earnedPoints, hashCode, 31);
        int currencyHash = HashUtils.combine(this.currencyCode, pointsHash, 31);
        int balanceHash = BooleanHasher.hashLong(this.updatedCdpBalance, currencyHash, 31);
        return this.updatedAmountBalance.hashCode() + balanceHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SignedIn(earnedPointsExpiryDate=");
        sb.append(this.earnedPointsExpiryDate);
        sb.append(", earnedPoints=");
        sb.append(this.earnedPoints);
        sb.append(", currencyCode=");
        sb.append(this.currencyCode);
        sb.append(", updatedCdpBalance=");
        sb.append(this.updatedCdpBalance);
        sb.append(", updatedAmountBalance=");
        sb.append(this.updatedAmountBalance);
        sb.append(')');
        return sb.toString();
    }
}
