/*
 * Immutable list section for a product FAQ block under the fixed key "faq", holding a product name
 * and a flag for whether FAQ items exist. Equality and hashing cover all three fields, so two
 * sections built from the same name and flag are equal.
 */
package app.bundle2;

import tp.AbstractUntypedDecoder;

public final class AboutSection extends app.bundle2.Section {

    public final java.lang.String key;
    public final java.lang.String productName;
    public final boolean hasFaqItems;

    public AboutSection(java.lang.String productName, boolean hasFaqItems) {
        super();
        // The key ignores the arguments, so every instance returns the same getKey value.
        this.key = "faq";
        this.productName = productName;
        this.hasFaqItems = hasFaqItems;
    }

    @Override
    public java.lang.String getKey() {
        return this.key;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AboutSection)) {
            return false;
        }
        AboutSection that = ((AboutSection) other);
        if (!AbstractUntypedDecoder.areEqual(this.key, that.key)) return false;
        if (!AbstractUntypedDecoder.areEqual(this.productName, that.productName)) return false;
        if (this.hasFaqItems != that.hasFaqItems) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // productName is dereferenced here, so hashing throws on a null name; hasFaqItems adds
        // Boolean.hashCode, which is 1231 for true and 1237 for false.
        int result = this.key.hashCode();
        result = result * 31 + (this.productName.hashCode());
        result = result * 31 + (java.lang.Boolean.hashCode(this.hasFaqItems));
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "AboutSection(" + "key=" + this.key + ", " + "productName=" + this.productName + ", " + "hasFaqItems=" + this.hasFaqItems + ")";
    }
}
