/*
 * Serializable reward record: an integer amount, a discount-points flag, an optional BigDecimal
 * fiat amount and an optional currency code. CdpRewardDtoSerializer builds instances and passes a
 * bitmask of the fields it actually read. The constructor rejects the object unless all four bits
 * are set, so both nullable fields must be present in the input even when their value is null.
 */
package network.cdp;

import java.math.BigDecimal;

import hashing.BooleanHasher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CdpRewardDto {
    public static final CdpRewardDtoCompanion Companion = new CdpRewardDtoCompanion();
    public final long amount;
    public final boolean discountPointsEarned;

    public final BigDecimal fiatAmount;
    public final String fiatAmountCurrencyCode;

    /**
     * seen holds one bit per field in serial order: 1 amount, 2 discountPointsEarned, 4
     * fiatAmount, 8 fiatAmountCurrencyCode.
     */
    public CdpRewardDto(int seen, long amount, boolean discountPointsEarned, BigDecimal fiatAmount, String fiatAmountCurrencyCode) {
        // All four fields are required
        if ((seen & 0xF) != 15) {
            // For example, input with no fiatAmountCurrencyCode gives seen = 7, and 7 & 0xF is 7,
            // not 15. The missing-field exception is then thrown, and it uses the descriptor to
            // name the absent element.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, CdpRewardDtoSerializer.descriptor);
            // throwMissingFieldException always throws, so this line is never reached; it only
            // ends the branch so the final fields are never left unassigned.
            throw null;
        }
        this.amount = amount;
        this.discountPointsEarned = discountPointsEarned;
        this.fiatAmount = fiatAmount;
        this.fiatAmountCurrencyCode = fiatAmountCurrencyCode;
    }

    @Override
    public String toString() {
        return "GetCdpRewardDto(amount=" + this.amount + ", discountPointsEarned=" + this.discountPointsEarned + ", fiatAmount=" + this.fiatAmount + ", fiatAmountCurrencyCode=" + this.fiatAmountCurrencyCode + ")";
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.amount) * 31;
        result = BooleanHasher.hashBoolean(this.discountPointsEarned, result, 31);
        // A null fiatAmount or currency code adds 0, so nulls hash consistently with the
        // null-tolerant equals.
        result = (result + (this.fiatAmount == null ? 0 : this.fiatAmount.hashCode())) * 31;
        return result + (this.fiatAmountCurrencyCode != null ? this.fiatAmountCurrencyCode.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CdpRewardDto)) {
            return false;
        }
        CdpRewardDto cdpRewardDto = (CdpRewardDto) other;
        if (this.amount != cdpRewardDto.amount) {
            return false;
        }
        if (this.discountPointsEarned != cdpRewardDto.discountPointsEarned) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fiatAmount, cdpRewardDto.fiatAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fiatAmountCurrencyCode, cdpRewardDto.fiatAmountCurrencyCode)) {
            return false;
        }
        return true;
    }
}
