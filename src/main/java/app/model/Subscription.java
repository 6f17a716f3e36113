/*
 * Immutable subscription line with optional bouquet and addon codes, a required name, a period
 * count and a required BigDecimal total price. equals compares all five fields in order, hashCode
 * chains them with 31, and toString prints each by name.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import fields.HashUtils;
import java.math.BigDecimal;
import tp.AbstractUntypedDecoder;

public final class Subscription {
    public final String bouquetCode;
    public final String addonCode;
    public final String subscriptionName;
    public final int subscriptionPeriod;
    public final BigDecimal totalPrice;

    /**
     * subscriptionName and totalPrice are checked before assignment. subscriptionPeriod is a
     * primitive int with no range check, so zero or negative values are stored as given.
     */
    public Subscription(String bouquetCode, String addonCode, String subscriptionName, int subscriptionPeriod, BigDecimal totalPrice) {
        AbstractUntypedDecoder.checkParameterNotNull(subscriptionName, "subscriptionName");
        AbstractUntypedDecoder.checkParameterNotNull(totalPrice, "totalPrice");
        this.bouquetCode = bouquetCode;
        this.addonCode = addonCode;
        this.subscriptionName = subscriptionName;
        this.subscriptionPeriod = subscriptionPeriod;
        this.totalPrice = totalPrice;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Subscription)) return false;
        Subscription subscription = (Subscription) o;
        if (!AbstractUntypedDecoder.objectsEqual(this.bouquetCode, subscription.bouquetCode)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.addonCode, subscription.addonCode)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.subscriptionName, subscription.subscriptionName)) return false;
        if (this.subscriptionPeriod != subscription.subscriptionPeriod) return false;
        return AbstractUntypedDecoder.objectsEqual(this.totalPrice, subscription.totalPrice);
    }

    /**
     * bouquetCode and addonCode count as 0 when null. Their chain is folded with subscriptionName
     * through HashUtils.addHash and with subscriptionPeriod through w0_2.a, then totalPrice's hash
     * is added last. BigDecimal's hash includes scale, so 1.0 and 1.00 give different results.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = (this.bouquetCode == null ? 0 : this.bouquetCode.hashCode()) * 31;
        if (this.addonCode != null) {
            i = this.addonCode.hashCode();
        }
        return this.totalPrice.hashCode() + w0_2.a(this.subscriptionPeriod, HashUtils.addHash(this.subscriptionName, (hashCode + i) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("Subscription(bouquetCode=");
        m.append(this.bouquetCode);
        m.append(", addonCode=");
        m.append(this.addonCode);
        m.append(", subscriptionName=");
        m.append(this.subscriptionName);
        m.append(", subscriptionPeriod=");
        m.append(this.subscriptionPeriod);
        m.append(", totalPrice=");
        m.append(this.totalPrice);
        m.append(")");
        return m.toString();
    }
}
