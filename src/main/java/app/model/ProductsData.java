/*
 * Pairs an enabled flag with an optional LocalizedString heading. Equals compares both fields,
 * flag first.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class ProductsData {
    public final boolean enabled;
    public final LocalizedString heading;

    public ProductsData(final boolean enabled, final LocalizedString heading) {
        this.enabled = enabled;
        this.heading = heading;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductsData)) {
            return false;
        }
        final ProductsData productsData = (ProductsData) other;
        if (enabled != productsData.enabled) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(heading, productsData.heading)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = Boolean.hashCode(enabled);
        LocalizedString headingValue = heading;
        // The heading contributes the hash of its map field rather than its own hashCode, or 0
        // when heading is null. That value is added to the flag's hash (1231 or 1237) times 31.
        return (headingValue != null ? headingValue.map.hashCode() : 0) + (hash * 31);
    }

    public final String toString() {
        return "ProductsData(enabled=" + enabled + ", heading=" + heading + ")";
    }

}
