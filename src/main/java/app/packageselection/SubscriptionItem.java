/*
 * Immutable value for one subscription option: identifiers, name, period, price, currency symbol
 * and whether it is selected. withSelected copies an item with a new selection flag. equals,
 * hashCode and toString all cover the same eight fields, so two items that differ only in
 * isSelected are unequal.
 */
package app.packageselection;

import tp.AbstractUntypedDecoder;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import fields.HashUtils;

import app.lambdas.HashHelper;

import java.math.BigDecimal;

public final class SubscriptionItem {
    /**
     * bouquetCode and addonCode are not null-checked; hashCode maps a null in either to 0.
     */
    public final String addonCode;
    public final String bouquetCode;
    /**
     * The constructor does not check currencySymbol, but withSelected does.
     */
    public final String currencySymbol;
    public final boolean isSelected;
    public final String subscriptionName;
    public final int subscriptionPeriod;
    public final BigDecimal price;
    public final String id;

    public SubscriptionItem(
            String id,
            String bouquetCode,
            String addonCode,
            String subscriptionName,
            int subscriptionPeriod,
            BigDecimal price,
            String currencySymbol,
            boolean isSelected
    ) {
        // Only id, subscriptionName and price are checked; the other references may be null.
        AbstractUntypedDecoder.checkParameterNotNull(id, "id");
        AbstractUntypedDecoder.checkParameterNotNull(subscriptionName, "subscriptionName");
        AbstractUntypedDecoder.checkParameterNotNull(price, "price");
        this.id = id;
        this.bouquetCode = bouquetCode;
        this.addonCode = addonCode;
        this.subscriptionName = subscriptionName;
        this.subscriptionPeriod = subscriptionPeriod;
        this.price = price;
        this.currencySymbol = currencySymbol;
        this.isSelected = isSelected;
    }

    /**
     * Returns a new item rather than changing this one, since all fields are final; every field
     * other than isSelected is carried over unchanged.
     */
    public static SubscriptionItem withSelected(SubscriptionItem subscriptionItem, boolean isSelected) {
        AbstractUntypedDecoder.checkParameterNotNull(subscriptionItem.id, "id");
        AbstractUntypedDecoder.checkParameterNotNull(subscriptionItem.subscriptionName, "subscriptionName");
        AbstractUntypedDecoder.checkParameterNotNull(subscriptionItem.price, "price");
        // currencySymbol is checked here as well, which the constructor does not require.
        AbstractUntypedDecoder.checkParameterNotNull(subscriptionItem.currencySymbol, "currencySymbol");
        return new SubscriptionItem(subscriptionItem.id, subscriptionItem.bouquetCode, subscriptionItem.addonCode, subscriptionItem.subscriptionName, subscriptionItem.subscriptionPeriod, subscriptionItem.price, subscriptionItem.currencySymbol, isSelected);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionItem)) {
            return false;
        }
        // Fields are compared in constructor-parameter order, and the first difference returns
        // false.
        SubscriptionItem subscriptionItem = (SubscriptionItem) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.id, subscriptionItem.id)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.bouquetCode, subscriptionItem.bouquetCode)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.addonCode, subscriptionItem.addonCode)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.subscriptionName, subscriptionItem.subscriptionName)) {
            return false;
        }
        // The int period and the boolean flag are compared with != directly; reference fields go
        // through objectsEqual.
        if (this.subscriptionPeriod != subscriptionItem.subscriptionPeriod) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.price, subscriptionItem.price)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.currencySymbol, subscriptionItem.currencySymbol)) {
            return false;
        }
        if (this.isSelected != subscriptionItem.isSelected) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The constructor requires id to be non-null, so its hashCode is called without a guard.
        int hashCode = this.id.hashCode() * 31;
        String bouquetCode = this.bouquetCode;
        int addonHash = 0;
        int bouquetHash;
        if (bouquetCode == null) {
            bouquetHash = 0;
        } else {
            bouquetHash = bouquetCode.hashCode();
        }
        // Each step multiplies the running value by 31 and adds the next field's hash. Example
        // with bouquetCode and addonCode both null: (id.hashCode()*31 + 0)*31 + 0, which is
        // multiplied by 31 again before subscriptionName is folded in.
        int combined = (hashCode + bouquetHash) * 31;
        String addonCode = this.addonCode;
        if (addonCode != null) {
            addonHash = addonCode.hashCode();
        }
        // The remaining fields go through helper calls that take the running value and 31, in the
        // same order as equals; the isSelected hash is added last without a further multiply.
        return Boolean.hashCode(this.isSelected) + HashUtils.addHash(this.currencySymbol, HashHelper.addHash(this.price, w0_2.a(this.subscriptionPeriod, HashUtils.addHash(this.subscriptionName, (combined + addonHash) * 31, 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Builds the text field by field in the same order as equals; a null string field is
        // appended as "null".
        StringBuilder builder = new StringBuilder("SubscriptionItem(id=");
        builder.append(this.id);
        builder.append(", bouquetCode=");
        builder.append(this.bouquetCode);
        builder.append(", addonCode=");
        builder.append(this.addonCode);
        builder.append(", subscriptionName=");
        builder.append(this.subscriptionName);
        builder.append(", subscriptionPeriod=");
        builder.append(this.subscriptionPeriod);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", currencySymbol=");
        builder.append(this.currencySymbol);
        builder.append(", isSelected=");
        return w0_2.l(builder, this.isSelected, ")");
    }
}
