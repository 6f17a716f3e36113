/*
 * Section under the fixed key "social_proof_item" that wraps one product data object from the
 * checkout package. Equality uses the key and the whole data object.
 */
package app.bundle2;

import tp.AbstractUntypedDecoder;

public final class CalraTor extends app.bundle2.Section {

    public final java.lang.String key;
    public final app.checkout.CalraTorProductData data;

    public CalraTor(app.checkout.CalraTorProductData data) {
        super();
        this.key = "social_proof_item";
        this.data = data;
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
        if (!(other instanceof CalraTor)) {
            return false;
        }
        CalraTor that = ((CalraTor) other);
        if (!AbstractUntypedDecoder.areEqual(this.key, that.key)) return false;
        if (!AbstractUntypedDecoder.areEqual(this.data, that.data)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.key.hashCode();
        // Only data.purchasesInCurrentDay feeds the hash while equals compares all of data, so
        // equal sections must have equal counts for hashing to agree; data must be non-null.
        result = result * 31 + (java.lang.Long.hashCode(this.data.purchasesInCurrentDay));
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "CalraTor(" + "key=" + this.key + ", " + "data=" + this.data + ")";
    }
}
