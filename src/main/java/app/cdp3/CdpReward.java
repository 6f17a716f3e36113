/*
 * Reward record with a point amount as a long, an earned flag, and an optional fiat amount with
 * its currency code. The constructor makes no checks, and equals, hashCode and toString all accept
 * a null fiatAmount and a null fiatCurrencyCode.
 */
package app.cdp3;

import java.math.BigDecimal;

import hashing.BooleanHasher;

import runtime.Intrinsics;

public final class CdpReward {
    public final long amount;
    public final boolean isCdpEarned;
    public final BigDecimal fiatAmount;
    public final String fiatCurrencyCode;

    public CdpReward(long amount, boolean isCdpEarned, BigDecimal fiatAmount, String fiatCurrencyCode) {
        this.amount = amount;
        this.isCdpEarned = isCdpEarned;
        this.fiatAmount = fiatAmount;
        this.fiatCurrencyCode = fiatCurrencyCode;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CdpReward)) {
            return false;
        } else {
            CdpReward that = (CdpReward)other;
            if (this.amount != that.amount) {
                return false;
            } else if (this.isCdpEarned != that.isCdpEarned) {
                return false;
            } else if (!Intrinsics.areEqual(this.fiatAmount, that.fiatAmount)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.fiatCurrencyCode, that.fiatCurrencyCode);
            }
        }
    }

    public int hashCode() {
        // The seed is Long.hashCode(amount), multiplied by 31 before the earned flag joins through
        // BooleanHasher.
        int result = Long.hashCode(this.amount);
        result = BooleanHasher.hashBoolean(this.isCdpEarned, result * 31, 31);
        BigDecimal fiatAmountValue = this.fiatAmount;
        int fieldHash;
        if (fiatAmountValue != null) {
            fieldHash = fiatAmountValue.hashCode();
        } else {
            fieldHash = 0;
        }

        // A null fiatAmount adds 0; the sum is multiplied by 31 before the currency code is added.
        result = (result + fieldHash) * 31;
        String currencyCode = this.fiatCurrencyCode;
        // fieldHash is reset here so that a null currency code contributes 0 rather than repeating
        // the fiat amount's hash; with both null the result is (chain after the earned flag + 0) *
        // 31 + 0.
        fieldHash = 0;
        if (currencyCode != null) {
            fieldHash = currencyCode.hashCode();
        }

        return result + fieldHash;
    }

    public String toString() {
        return "CdpReward(amount=" + this.amount + ", isCdpEarned=" + this.isCdpEarned + ", fiatAmount=" + this.fiatAmount + ", fiatCurrencyCode=" + this.fiatCurrencyCode + ")";
    }


}
