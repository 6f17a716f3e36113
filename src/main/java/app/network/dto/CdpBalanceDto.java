/*
 * Carries a balance record: a decimal amount, a long balance, a currency symbol, a country code
 * and an integer day count. Instances are built by the deserialization constructor, which
 * CdpBalanceDtoSerializer calls with one mask bit per field read. The constructor rejects the
 * object unless all five bits are set. equals, hashCode and toString cover all five fields in the
 * same order as the serial descriptor.
 */
package app.network.dto;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CdpBalanceDto {
    public static final CdpBalanceDtoCompanion Companion = new CdpBalanceDtoCompanion();
    /**
     * Decoded and encoded with the BigDecimalSerializer chosen in CdpBalanceDtoSerializer.
     */
    public final BigDecimal amount;
    public final long balance;
    public final String currencySymbol;
    public final String countryCode;
    public final int expiryInDays;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CdpBalanceDto)) return false;

        CdpBalanceDto dto = (CdpBalanceDto) other;
        // Intrinsics.areEqual ends in BigDecimal.equals, which also compares scale, so amounts 1.0
        // and 1.00 make two objects unequal.
        if (!Intrinsics.areEqual(this.amount, dto.amount)) return false;

        if (this.balance != dto.balance) return false;

        if (!Intrinsics.areEqual(this.currencySymbol, dto.currencySymbol)) return false;
        if (!Intrinsics.areEqual(this.countryCode, dto.countryCode)) return false;
        if (this.expiryInDays != dto.expiryInDays) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Reference fields are hashed without null checks, so this needs amount, currencySymbol
        // and countryCode to be non-null; the primitives go through Long.hashCode and
        // Integer.hashCode.
        int amountHash = this.amount.hashCode();
        int upToBalance = (amountHash * 31 + Long.hashCode(this.balance)) * 31;
        return ((upToBalance + this.currencySymbol.hashCode()) * 31 + this.countryCode.hashCode()) * 31
                + Integer.hashCode(this.expiryInDays);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CdpBalanceDto(");
        sb.append("amount=").append(this.amount).append(", ");
        sb.append("balance=").append(this.balance).append(", ");
        sb.append("currencySymbol=").append(this.currencySymbol).append(", ");
        sb.append("countryCode=").append(this.countryCode).append(", ");
        sb.append("expiryInDays=").append(this.expiryInDays);
        sb.append(")");
        return sb.toString();
    }

    // Deserialization constructor: all five fields are required, so all their bits must be set in seen.
    public CdpBalanceDto(int seen, BigDecimal amount, long balance, String currencySymbol, String countryCode, int expiryInDays) {
        // 31 covers bits 1, 2, 4, 8 and 16, one per field; e.g. a payload without expiryInDays
        // gives seen = 15, and 15 & 31 = 15 fails the check.
        if (31 == (seen & 31)) {
            this.amount = amount;
            this.balance = balance;
            this.currencySymbol = currencySymbol;
            this.countryCode = countryCode;
            this.expiryInDays = expiryInDays;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, CdpBalanceDtoSerializer.descriptor);
            throw null;
        }
    }
}
