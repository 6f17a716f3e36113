/*
 * Immutable balance record for one country, made of a long balance, a currency symbol, a
 * BigDecimal amount and an expiry in days. The constructor passes countryCode, currencySymbol and
 * amount to Intrinsics.checkParameterIsNotNull. equals compares all five fields in declaration
 * order and hashCode combines the same five, which keeps the two consistent.
 */
package app.cdp3;

import java.math.BigDecimal;

import hashing.BooleanHasher;

import app.lambdas.HashHelper;

import fields.HashUtils;

import runtime.Intrinsics;

public final class CdpBalance {
    public final String countryCode;
    public final long balance;
    public final String currencySymbol;
    public final BigDecimal amount;
    public final int expiryInDays;

    /**
     * Parameter order matches field order; balance and expiryInDays take any value, including zero
     * or negative.
     */
    public CdpBalance(String countryCode, long balance, String currencySymbol, BigDecimal amount, int expiryInDays) {
        Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
        Intrinsics.checkParameterIsNotNull(currencySymbol, "currencySymbol");
        Intrinsics.checkParameterIsNotNull(amount, "amount");
        this.countryCode = countryCode;
        this.balance = balance;
        this.currencySymbol = currencySymbol;
        this.amount = amount;
        this.expiryInDays = expiryInDays;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CdpBalance)) {
            return false;
        } else {
            CdpBalance that = (CdpBalance)other;
            if (!Intrinsics.areEqual(this.countryCode, that.countryCode)) {
                return false;
            } else if (this.balance != that.balance) {
                return false;
            } else if (!Intrinsics.areEqual(this.currencySymbol, that.currencySymbol)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amount, that.amount)) {
                return false;
            } else {
                return this.expiryInDays == that.expiryInDays;
            }
        }
    }

    @Override
    public int hashCode() {
        // countryCode is dereferenced directly, so hashCode relies on it being non-null; its hash
        // times 31 seeds the chain that balance, currencySymbol and amount join, each with
        // multiplier 31.
        int countryCodeHash = this.countryCode.hashCode();
        int result = BooleanHasher.hashLong(this.balance, countryCodeHash * 31, 31);
        result = HashUtils.hashString(this.currencySymbol, result, 31);
        result = HashHelper.hashObject(this.amount, result, 31);
        // expiryInDays is added last without a further multiply, since it is the final field.
        return result + Integer.hashCode(this.expiryInDays);
    }

    @Override
    public String toString() {
        return "CdpBalance(countryCode=" + this.countryCode + ", balance=" + this.balance + ", currencySymbol=" + this.currencySymbol + ", amount=" + this.amount + ", expiryInDays=" + this.expiryInDays + ")";
    }
}
