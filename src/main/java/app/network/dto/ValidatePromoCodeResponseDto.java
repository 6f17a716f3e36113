/*
 * Holds a validated promo code and its discount amount, both required when built from decoded
 * input; ValidatePromoCodeResponseDtoSerializer supplies a bitmask of which of the two it read.
 * Equality, hash and text form use both fields.
 */
package app.network.dto;

import java.math.BigDecimal;

import kotlinx.serialization.Serializable;

@Serializable
public final class ValidatePromoCodeResponseDto {
    public static final ValidatePromoCodeResponseDtoCompanion Companion = new ValidatePromoCodeResponseDtoCompanion();
    public final BigDecimal discountAmount;
    public final String promoCode;

    /**
     * Bit 0 is promoCode and bit 1 is discountAmount, so 3 means both; for example seen 1 gives 1
     * & 3 = 1, not 3, and takes the failure branch.
     */
    public ValidatePromoCodeResponseDto(int seen, String str, BigDecimal bigDecimal) {
        // Each required field sets one bit in seen; a missing one fails here
        if (3 != (seen & 3)) {
            nu.f0_2.G0(seen, 3, ValidatePromoCodeResponseDtoSerializer.descriptor);
            throw null;
        }
        this.promoCode = str;
        this.discountAmount = bigDecimal;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValidatePromoCodeResponseDto)) {
            return false;
        }
        ValidatePromoCodeResponseDto other = (ValidatePromoCodeResponseDto) o;
        if (!tp.d_2.a0(this.promoCode, other.promoCode)) {
            return false;
        }
        if (!tp.d_2.a0(this.discountAmount, other.discountAmount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // BigDecimal hashCode depends on scale, so discounts of 1.0 and 1.00 give different
        // hashes.
        return this.discountAmount.hashCode() + (this.promoCode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ValidatePromoCodeResponseDto(promoCode=" + this.promoCode + ", discountAmount=" + this.discountAmount + ")";
    }
}
