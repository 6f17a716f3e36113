/*
 * Immutable order line made of an id, a quantity, a recipient, an optional image location, bundle
 * and product names, two amounts and an optional currency symbol. All nine fields take part in
 * equals, hashCode and toString, so two items are equal only when every one of them matches. The
 * constructor checks six references, leaving imageLocation and amountPaidCurrencySymbol nullable;
 * hashCode guards both of those against null.
 */
package app.model;

import java.math.BigDecimal;
import com.google.crypto.tink.shaded.protobuf.w0_2;
import fields.HashUtils;
import app.lambdas.HashHelper;
import util.Checks;

public final class OrderItem {
    public final String orderId;
    public final int quantity;
    public final String recipientIdentifier;
    public final String imageLocation;
    public final String productBundleName;
    public final String productName;
    public final BigDecimal amount;
    public final BigDecimal amountPaid;
    public final String amountPaidCurrencySymbol;

    /**
     * Argument order differs from field order: quantity comes first, and amountPaidCurrencySymbol
     * is passed before amount and amountPaid. Because most parameters are Strings or BigDecimals,
     * swapping two of them still compiles, so callers must match positions exactly.
     */
    public OrderItem(int quantity, String id, String recipientIdentifier, String imageLocation, String productBundleName, String productName, String amountPaidCurrencySymbol, BigDecimal amount, BigDecimal amountPaid) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(recipientIdentifier, "recipientIdentifier");
        Checks.checkNotNullParameter(productBundleName, "productBundleName");
        Checks.checkNotNullParameter(productName, "productName");
        Checks.checkNotNullParameter(amount, "amount");
        Checks.checkNotNullParameter(amountPaid, "amountPaid");
        this.orderId = id;
        this.quantity = quantity;
        this.recipientIdentifier = recipientIdentifier;
        this.imageLocation = imageLocation;
        this.productBundleName = productBundleName;
        this.productName = productName;
        this.amount = amount;
        this.amountPaid = amountPaid;
        this.amountPaidCurrencySymbol = amountPaidCurrencySymbol;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderItem)) {
            return false;
        }
        OrderItem orderItem = (OrderItem) obj;
        // Compares fields in declaration order and stops at the first mismatch. quantity is
        // compared as a primitive int with !=, and every other field goes through Checks.areEqual.
        if (!Checks.areEqual(this.orderId, orderItem.orderId) || this.quantity != orderItem.quantity || !Checks.areEqual(this.recipientIdentifier, orderItem.recipientIdentifier) || !Checks.areEqual(this.imageLocation, orderItem.imageLocation) || !Checks.areEqual(this.productBundleName, orderItem.productBundleName) || !Checks.areEqual(this.productName, orderItem.productName) || !Checks.areEqual(this.amount, orderItem.amount) || !Checks.areEqual(this.amountPaid, orderItem.amountPaid) || !Checks.areEqual(this.amountPaidCurrencySymbol, orderItem.amountPaidCurrencySymbol)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Built outward from orderId through the fields in declaration order, with imageLocation
        // adding 0 when null. It ends by adding the hash of amountPaidCurrencySymbol, which is
        // likewise 0 when null.
        int combined = HashUtils.hashString(this.recipientIdentifier, w0_2.a(this.quantity, this.orderId.hashCode() * 31, 31), 31);
        // imageLocation is the only field in the middle of the chain that is null-checked before
        // hashing. The other inner fields are dereferenced directly.
        String imageLocation = this.imageLocation;
        return (this.amountPaidCurrencySymbol == null ? 0 : this.amountPaidCurrencySymbol.hashCode()) + HashHelper.hashValue(this.amountPaid, HashHelper.hashValue(this.amount, HashUtils.hashString(this.productName, HashUtils.hashString(this.productBundleName, (combined + (imageLocation == null ? 0 : imageLocation.hashCode())) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        // Prints orderId under the label id, matching the constructor parameter name rather than
        // the field name.
        StringBuilder builder = new StringBuilder("OrderItem(id=");
        builder.append(this.orderId);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", recipientIdentifier=");
        builder.append(this.recipientIdentifier);
        builder.append(", imageLocation=");
        builder.append(this.imageLocation);
        builder.append(", productBundleName=");
        builder.append(this.productBundleName);
        builder.append(", productName=");
        builder.append(this.productName);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", amountPaid=");
        builder.append(this.amountPaid);
        builder.append(", amountPaidCurrencySymbol=");
        return w0_2.j(builder, this.amountPaidCurrencySymbol, ")");
    }
}
