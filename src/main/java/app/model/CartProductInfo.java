/*
 * Immutable cart line item made of a product id, a bundle id, a quantity and an original price.
 * equals compares the four fields in declaration order and hashCode folds them with the multiplier
 * 31 in that same order, so equal instances hash alike. toString lists every field by name.
 */
package app.model;

import java.math.BigDecimal;
import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;
import fields.HashUtils;

public final class CartProductInfo {
    public final String productId;
    public final String productBundleId;
    /**
     * Plain int with no range check, so zero or negative quantities are stored as given.
     */
    public final int quantity;
    /**
     * May be null, in which case hashCode adds 0 for it. BigDecimal's own hash depends on scale,
     * so 1.0 and 1.00 hash differently.
     */
    public final BigDecimal originalPrice;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartProductInfo)) {
            return false;
        }
        CartProductInfo cartProductInfo = (CartProductInfo) other;

        if (!AbstractUntypedDecoder.areEqual(this.productId, cartProductInfo.productId)) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.productBundleId, cartProductInfo.productBundleId)) {
            return false;
        }
        if (this.quantity != cartProductInfo.quantity) {
            return false;
        }

        return AbstractUntypedDecoder.areEqual(this.originalPrice, cartProductInfo.originalPrice);
    }

    @Override
    public final int hashCode() {
        // Starts from productId's hash times 31, then folds in productBundleId and quantity, each
        // step with 31. originalPrice is added last with no trailing multiply.
        int a = w0_2.a(this.quantity, HashUtils.combineHash(this.productBundleId, this.productId.hashCode() * 31, 31), 31);
        BigDecimal bigDecimal = this.originalPrice;
        return a + (bigDecimal != null ? bigDecimal.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CartProductInfo(productId=");
        sb.append(this.productId);
        sb.append(", productBundleId=");
        sb.append(this.productBundleId);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", originalPrice=");
        sb.append(this.originalPrice);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only productId and productBundleId go through checkParameterNotNull. quantity and
     * originalPrice are stored without any check.
     */
    public CartProductInfo(String str, String str2, int i, BigDecimal bigDecimal) {
        AbstractUntypedDecoder.checkParameterNotNull(str, "productId");
        AbstractUntypedDecoder.checkParameterNotNull(str2, "productBundleId");
        this.productId = str;
        this.productBundleId = str2;
        this.quantity = i;
        this.originalPrice = bigDecimal;
    }

}
