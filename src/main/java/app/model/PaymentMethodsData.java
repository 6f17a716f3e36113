/*
 * Groups an amount, a quantity and two product ids as an immutable value that is compared and
 * hashed over all four fields in constructor order.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import java.math.BigDecimal;
import tp.AbstractUntypedDecoder;

public final class PaymentMethodsData {
    public final BigDecimal amount;
    public final Integer quantity;
    public final String productBundleId;
    public final String productId;

    /**
     * Stores all four arguments without checks, so each field keeps whatever reference the caller
     * passed.
     */
    public PaymentMethodsData(BigDecimal amount, Integer quantity, String productBundleId, String productId) {
        this.amount = amount;
        this.quantity = quantity;
        this.productBundleId = productBundleId;
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethodsData)) {
            return false;
        }
        PaymentMethodsData paymentMethodsData = (PaymentMethodsData) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.amount, paymentMethodsData.amount) || !AbstractUntypedDecoder.objectsEqual(this.quantity, paymentMethodsData.quantity) || !AbstractUntypedDecoder.objectsEqual(this.productBundleId, paymentMethodsData.productBundleId) || !AbstractUntypedDecoder.objectsEqual(this.productId, paymentMethodsData.productId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // amount is hashed first and multiplied by 31, and each later field adds 0 when null. With
        // amount hashing to h, quantity 2 and both ids null, the result is ((h * 31 + 2) * 31) *
        // 31.
        int amountHash = this.amount.hashCode() * 31;
        Integer quantity = this.quantity;
        int quantityHash = quantity == null ? 0 : quantity.hashCode();
        int i = (amountHash + quantityHash) * 31;
        String productBundleId = this.productBundleId;
        int i2 = 0;
        int bundleHash = (i + (productBundleId == null ? 0 : productBundleId.hashCode())) * 31;
        String productId = this.productId;
        if (productId != null) {
            i2 = productId.hashCode();
        }
        return bundleHash + i2;
    }

    @Override
    public final String toString() {
        // Appends the fields in the same order that equals compares them, each as name=value, so a
        // null quantity or bundle id appears as the text null.
        StringBuilder sb = new StringBuilder("PaymentMethodsData(amount=");
        sb.append(this.amount);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", productBundleId=");
        sb.append(this.productBundleId);
        sb.append(", productId=");
        return w0_2.j(sb, this.productId, ")");
    }
}
