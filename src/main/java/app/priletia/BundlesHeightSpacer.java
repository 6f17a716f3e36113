/*
 * Product-list spacer row with a height in dp, linked to a product by productId. Equality compares
 * key, productId and height, and hashCode chains the same values with 31.
 */
package app.priletia;

import app.lambdas.HashHelper;

import fields.HashUtils;

import tp.AbstractUntypedDecoder;

public final class BundlesHeightSpacer implements ProductListItem {

    public final String key;

    public final String productId;

    public final int heightDp;

    /**
     * heightDp comes first in the parameter list, unlike the field order. key and productId must
     * be non-null, and heightDp is stored as given, including zero or negative values.
     */
    public BundlesHeightSpacer(int heightDp, String key, String productId) {
        AbstractUntypedDecoder.checkParameterNotNull(key, "key");
        AbstractUntypedDecoder.checkParameterNotNull(productId, "productId");
        this.key = key;
        this.productId = productId;
        this.heightDp = heightDp;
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
        if (!(o instanceof BundlesHeightSpacer)) {
            return false;
        }
        BundlesHeightSpacer other = (BundlesHeightSpacer) o;
        String otherKey = other.key;
        if (!AbstractUntypedDecoder.objectsEqual(this.key, otherKey)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(productId, other.productId)) {
            return false;
        }
        return heightDp == other.heightDp;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode() * 31;
        int withProductId = HashUtils.addHash(productId, result, 31);
        // Integer.hashCode returns the int itself, so the height is added unchanged to the chained
        // key and productId value; for example, 16 dp adds exactly 16.
        return Integer.hashCode(heightDp) + withProductId;
    }

    @Override
    public final String toString() {
        return HashHelper.appendIntAndClose(new StringBuilder("BundlesHeightSpacer(key=").append(key)
                .append(", productId=").append(productId).append(", heightDp="), heightDp, ")");
    }
}
