/*
 * Immutable response holding the number of discount points to earn as a long. Its only constructor
 * takes the serializer's seen mask and requires bit 1, so objects come from
 * CalculateCdpEarningsResponseDtoSerializer. Equality, hashing and toString depend on that single
 * value.
 */
package network.cdp;

import kotlinx.serialization.Serializable;

import nu.f0_2;

@Serializable
public final class CalculateCdpEarningsResponseDto {
    public final long discountPointsToEarn;
    public static final CalculateCdpEarningsResponseDtoCompanion Companion = new CalculateCdpEarningsResponseDtoCompanion();

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CalculateCdpEarningsResponseDto)) {
                return false;
            } else {
                CalculateCdpEarningsResponseDto dto = (CalculateCdpEarningsResponseDto)other;
                return this.discountPointsToEarn == dto.discountPointsToEarn;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Long.hashCode xors the high and low 32 bits; for 150 it gives 150.
        return Long.hashCode(this.discountPointsToEarn);
    }

    @Override
    public String toString() {
        return "CalculateCdpEarningsResponseDto(discountPointsToEarn=" + this.discountPointsToEarn + ")";
    }

    public CalculateCdpEarningsResponseDto(int seen, long discountPointsToEarn) {
        // the single field is required
        if (1 != (seen & 1)) {
            f0_2.G0(seen, 1, CalculateCdpEarningsResponseDtoSerializer.descriptor);
            // throw null raises a NullPointerException if G0 returns, so a response without the
            // field is never built.
            throw null;
        }

        this.discountPointsToEarn = discountPointsToEarn;
    }
}
