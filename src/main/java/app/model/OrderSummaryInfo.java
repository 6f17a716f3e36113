/*
 * Wraps a raw list of order-summary properties. Equality goes through tp.d_2.a0 on the list, and
 * the hash is the list's own hashCode.
 */
package app.model;

import java.util.List;

public final class OrderSummaryInfo {
    public final List properties;

    /**
     * The list reference is kept as passed, not copied, and hashCode dereferences it.
     */
    public OrderSummaryInfo(List properties) {
        this.properties = properties;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderSummaryInfo)) {
            return false;
        }
        return tp.d_2.a0(this.properties, ((OrderSummaryInfo) obj).properties);
    }

    @Override
    public int hashCode() {
        return this.properties.hashCode();
    }

    @Override
    public String toString() {
        return "OrderSummaryInfo(properties=" + this.properties + ")";
    }
}
