/*
 * Product-list row holding a count of hidden items for a product, identified by key and productId.
 * It has the same shape as BundlesSeeLessItem plus hiddenItemsCount, which takes part in equals,
 * hashCode and toString.
 */
package app.priletia;

import app.lambdas.HashHelper;

import fields.HashUtils;

import tp.AbstractUntypedDecoder;

public final class BundlesSeeMoreItem implements ProductListItem {

    public final String key;

    public final String productId;

    public final int hiddenItemsCount;

    /**
     * hiddenItemsCount comes first in the parameter list. It is stored unchecked, so zero or
     * negative counts are kept as given, while key and productId must be non-null.
     */
    public BundlesSeeMoreItem(int hiddenItemsCount, String key, String productId) {
        AbstractUntypedDecoder.checkParameterNotNull(key, "key");
        AbstractUntypedDecoder.checkParameterNotNull(productId, "productId");
        this.key = key;
        this.productId = productId;
        this.hiddenItemsCount = hiddenItemsCount;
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
        if (!(o instanceof BundlesSeeMoreItem)) {
            return false;
        }
        BundlesSeeMoreItem other = (BundlesSeeMoreItem) o;
        String otherKey = other.key;
        if (!AbstractUntypedDecoder.objectsEqual(this.key, otherKey)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(productId, other.productId)) {
            return false;
        }
        return hiddenItemsCount == other.hiddenItemsCount;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode() * 31;
        int withProductId = HashUtils.addHash(productId, result, 31);
        // Integer.hashCode yields the count itself, so a count of 3 adds exactly 3 to the chained
        // key and productId hash.
        return Integer.hashCode(hiddenItemsCount) + withProductId;
    }

    @Override
    public final String toString() {
        return HashHelper.appendIntAndClose(new StringBuilder("BundlesSeeMoreItem(key=").append(key)
                .append(", productId=").append(productId).append(", hiddenItemsCount="), hiddenItemsCount, ")");
    }
}
