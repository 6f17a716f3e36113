/*
 * Immutable item of three strings, a quantity and a BigDecimal amount that may be null, serialized
 * by CalculateCdpEarningsItemDtoSerializer. Callers use the five-argument constructor. The
 * serializer uses the mask constructor, which rejects input that lacks any of the five fields.
 * equals, hashCode and toString use all five fields in declaration order.
 */
package network.cdp;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import nu.f0_2;

@Serializable
public final class CalculateCdpEarningsItemDto {
    public final String countryCode;
    public final String productBundleId;
    public final String productId;
    public final int quantity;
    public final BigDecimal amount;
    /**
     * Companion object for the generated serialization support.
     */
    public static final CalculateCdpEarningsItemDtoCompanion Companion = new CalculateCdpEarningsItemDtoCompanion();

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CalculateCdpEarningsItemDto)) {
                return false;
            } else {
                CalculateCdpEarningsItemDto dto = (CalculateCdpEarningsItemDto)other;
                // Intrinsics.areEqual is null-safe equality, so two null strings count as equal
                // here.
                if (!Intrinsics.areEqual(this.countryCode, dto.countryCode)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.productBundleId, dto.productBundleId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.productId, dto.productId)) {
                    return false;
                } else if (this.quantity != dto.quantity) {
                    return false;
                } else {
                    // amount is compared last, and two null amounts are equal.
                    return Intrinsics.areEqual(this.amount, dto.amount);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 fold in field order. The three strings are dereferenced
        // directly, so they must be non-null here; amount is null-checked below and adds 0 when
        // null.
        int hash = this.countryCode.hashCode() * 31;
        int partial = (hash + this.productBundleId.hashCode()) * 31;
        hash = (partial + this.productId.hashCode()) * 31;
        int result = (hash + Integer.hashCode(this.quantity)) * 31;
        BigDecimal amountValue = this.amount;
        hash = 0;
        if (amountValue != null) {
            hash = amountValue.hashCode();
        }
        return result + hash;
    }

    @Override
    public String toString() {
        return "CalculateCdpEarningsItemDto(countryCode=" + this.countryCode + ", productBundleId=" + this.productBundleId + ", productId=" + this.productId + ", quantity=" + this.quantity + ", amount=" + this.amount + ")";
    }

    public CalculateCdpEarningsItemDto(String countryCode, String productBundleId, String productId, int quantity, BigDecimal amount) {
        super();
        this.countryCode = countryCode;
        this.productBundleId = productBundleId;
        this.productId = productId;
        this.quantity = quantity;
        this.amount = amount;
    }

    /**
     * Called by the serializer. In seen, bit 1 means countryCode, 2 productBundleId, 4 productId,
     * 8 quantity and 16 amount.
     */
    public CalculateCdpEarningsItemDto(int seen, String countryCode, String productBundleId, String productId, int quantity, BigDecimal amount) {
        // all five fields are required
        if (31 != (seen & 31)) {
            f0_2.G0(seen, 31, CalculateCdpEarningsItemDtoSerializer.descriptor);
            // throw null raises a NullPointerException if G0 returns, so an object is never built
            // with a field missing.
            throw null;
        }

        this.countryCode = countryCode;
        this.productBundleId = productBundleId;
        this.productId = productId;
        this.quantity = quantity;
        this.amount = amount;
    }
}
