/*
 * Holds three purchase flags as immutable fields. Equality, hashing and text output all use every
 * flag, so two results with the same flags compare equal and print the same.
 */
package app.purchase;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import sp.l_2;

public final class PurchaseFinishedResult {
    public static final int DEFAULT = 0;
    public final boolean isDiscount;
    public final boolean isFreeItem;
    public final boolean isPromoCode;

    /**
     * The argument order is discount, promo code, free item, which differs from the field
     * declaration order, so callers must pass the flags in this order.
     */
    public PurchaseFinishedResult(boolean isDiscount, boolean isPromoCode, boolean isFreeItem) {
        this.isDiscount = isDiscount;
        this.isPromoCode = isPromoCode;
        this.isFreeItem = isFreeItem;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int result = Boolean.hashCode(this.isDiscount);
        // Starts from the discount hash, passes it times 31 with the promo flag and 31 into
        // sp.l_2.f, then adds the free-item hash.
        return Boolean.hashCode(this.isFreeItem) + l_2.f(this.isPromoCode, result * 31, 31);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseFinishedResult)) {
            return false;
        }
        PurchaseFinishedResult purchaseFinishedResult = (PurchaseFinishedResult) obj;
        // A difference in any one of the three flags makes the results unequal.
        if (this.isDiscount != purchaseFinishedResult.isDiscount || this.isPromoCode != purchaseFinishedResult.isPromoCode || this.isFreeItem != purchaseFinishedResult.isFreeItem) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PurchaseFinishedResult(isDiscount=");
        sb.append(this.isDiscount);
        sb.append(", isPromoCode=");
        sb.append(this.isPromoCode);
        sb.append(", isFreeItem=");
        return w0_2.l(sb, this.isFreeItem, ")");
    }
}
