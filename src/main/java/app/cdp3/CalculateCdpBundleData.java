/*
 * Immutable value holding a product id, a bundle id, a quantity and an optional amount, with
 * equality, hashing and text built from all four fields. productId and productBundleId go through
 * Intrinsics.checkParameterIsNotNull in the constructor, while amount may be null, and both equals
 * and hashCode allow for that.
 */
package app.cdp3;

import java.math.BigDecimal;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import fields.HashUtils;

import runtime.Intrinsics;

public final class CalculateCdpBundleData {

    public final String productId;
    public final String productBundleId;
    public final int quantity;
    public final BigDecimal amount;

    /**
     * Arguments are stored as given; quantity has no range check, so zero or negative counts are
     * kept.
     */
    public CalculateCdpBundleData(String productId, String productBundleId, int quantity, BigDecimal amount) {
        Intrinsics.checkParameterIsNotNull(productId, "productId");
        Intrinsics.checkParameterIsNotNull(productBundleId, "productBundleId");
        this.productId = productId;
        this.productBundleId = productBundleId;
        this.quantity = quantity;
        this.amount = amount;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CalculateCdpBundleData)) {
            return false;
        } else {
            CalculateCdpBundleData that = (CalculateCdpBundleData)other;
            if (!Intrinsics.areEqual(this.productId, that.productId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productBundleId, that.productBundleId)) {
                return false;
            } else if (this.quantity != that.quantity) {
                return false;
            } else {
                return Intrinsics.areEqual(this.amount, that.amount);
            }
        }
    }

    public int hashCode() {
        int productIdHash = this.productId.hashCode();
        // The hash starts from productId's hash times 31, then productBundleId and quantity are
        // each passed to a helper with the running result and 31, in declaration order; amount is
        // added last.
        int result = HashUtils.hashString(this.productBundleId, productIdHash * 31, 31);
        result = w0_2.a(this.quantity, result, 31);
        BigDecimal amountValue = this.amount;
        int amountHash;
        // A null amount contributes 0; otherwise BigDecimal.hashCode is used, which depends on
        // scale, so 1.0 and 1.00 hash differently.
        if (amountValue != null) {
            amountHash = amountValue.hashCode();
        } else {
            amountHash = 0;
        }

        return result + amountHash;
    }

    public String toString() {
        return "CalculateCdpBundleData(productId=" + this.productId + ", productBundleId=" + this.productBundleId + ", quantity=" + this.quantity + ", amount=" + this.amount + ")";
    }

}
