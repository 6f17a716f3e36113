/*
 * Product-list row identified only by its key and product id, both required to be non-null. It
 * holds no other state, so two rows with the same key and product id are equal.
 */
package app.priletia;

import tp.AbstractUntypedDecoder;

public final class BundlesSeeLessItem implements ProductListItem {

    public final String key;

    public final String productId;

    public BundlesSeeLessItem(String key, String productId) {
        AbstractUntypedDecoder.checkParameterNotNull(key, "key");
        AbstractUntypedDecoder.checkParameterNotNull(productId, "productId");
        this.key = key;
        this.productId = productId;
    }

    @Override
    public final String getProductId() {
        return this.productId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BundlesSeeLessItem)) {
            return false;
        }
        BundlesSeeLessItem other = (BundlesSeeLessItem) o;
        String otherKey = other.key;
        if (!AbstractUntypedDecoder.objectsEqual(this.key, otherKey)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(productId, other.productId)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode() * 31;
        // With both fields non-null, the hash is key.hashCode() * 31 + productId.hashCode(); for
        // example, a key hash of 1 and a productId hash of 2 give 33.
        return productId.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The StringBuilder holds the prefix up to "productId=", and a helper receives it along
        // with the product id and the closing parenthesis.
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("BundlesSeeLessItem(key=").append(key)
                .append(", productId="), productId, ")");
    }
}
