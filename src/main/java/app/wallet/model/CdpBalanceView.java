/*
 * Immutable value holding a country code, a currency code, a balance fixed at 200 by the
 * constructor, and an amount. equals, hashCode and toString are all built over those same four
 * fields, so equal views hash alike.
 */
package app.wallet.model;

import java.math.BigDecimal;

import fields.HashUtils;
import hashing.BooleanHasher;
import tp.AbstractUntypedDecoder;

public final class CdpBalanceView extends com.bumptech.glide.c_2 {

    public final String countryCode;

    public final String currencyCode;

    public final long balance;

    public final BigDecimal amount;

    /**
     * Only the two codes are null-checked; amount may be null here, but hashCode then throws
     * because it calls amount.hashCode().
     */
    public CdpBalanceView(String countryCode, String currencyCode, BigDecimal amount) {
        AbstractUntypedDecoder.checkNotNullParameter(countryCode, "countryCode");
        AbstractUntypedDecoder.checkNotNullParameter(currencyCode, "currencyCode");
        this.countryCode = countryCode;
        this.currencyCode = currencyCode;
        this.balance = 200;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CdpBalanceView)) {
            return false;
        }
        CdpBalanceView other = (CdpBalanceView) object;
        if (!AbstractUntypedDecoder.objectsEqual(this.countryCode, other.countryCode)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.currencyCode, other.currencyCode)) {
            return false;
        }
        if (this.balance != other.balance) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.amount, other.amount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.countryCode.hashCode();
        // Chains the fields in declaration order: countryCode's hash times 31 seeds the
        // currencyCode step, whose result seeds the balance step, and amount's hash is added last
        // without a multiplier.
        return this.amount.hashCode() + BooleanHasher.hashLong(this.balance, HashUtils.hashString(this.currencyCode, iHashCode * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CdpBalanceView(countryCode=");
        sb2.append(this.countryCode);
        sb2.append(", currencyCode=");
        sb2.append(this.currencyCode);
        sb2.append(", balance=");
        sb2.append(this.balance);
        sb2.append(", amount=");
        sb2.append(this.amount);
        sb2.append(")");
        return sb2.toString();
    }
}
