/*
 * Product-list row for one product, holding a required first CommonBundleInfo and an optional
 * second one alongside key, product id and product name. Equality compares all five fields.
 * hashCode chains them with 31 and adds the second bundle info last.
 */
package app.priletia;

import app.bundle2.CommonBundleInfo;

import fields.HashUtils;

import tp.AbstractUntypedDecoder;

public final class TwoProductBundlesItem implements ProductListItem {

    public final String key;

    public final String productId;

    public final String productName;

    public final CommonBundleInfo bundleInfo1;

    public final CommonBundleInfo bundleInfo2;

    /**
     * key, productId, productName and bundleInfo1 must be non-null; bundleInfo2 is the only field
     * that may be null.
     */
    public TwoProductBundlesItem(String key, String productId, String productName, CommonBundleInfo bundleInfo1, CommonBundleInfo bundleInfo2) {
        AbstractUntypedDecoder.checkParameterNotNull(key, "key");
        AbstractUntypedDecoder.checkParameterNotNull(productId, "productId");
        AbstractUntypedDecoder.checkParameterNotNull(productName, "productName");
        AbstractUntypedDecoder.checkParameterNotNull(bundleInfo1, "bundleInfo1");
        this.key = key;
        this.productId = productId;
        this.productName = productName;
        this.bundleInfo1 = bundleInfo1;
        this.bundleInfo2 = bundleInfo2;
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
        if (!(o instanceof TwoProductBundlesItem)) {
            return false;
        }
        TwoProductBundlesItem other = (TwoProductBundlesItem) o;
        String otherKey = other.key;
        if (!AbstractUntypedDecoder.objectsEqual(key, otherKey)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(productId, other.productId)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(productName, other.productName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(bundleInfo1, other.bundleInfo1)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(bundleInfo2, other.bundleInfo2)) {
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
        // productId and then productName are folded in by the same helper call, each taking the
        // running value and the multiplier 31.
        int withProductId = HashUtils.addHash(productId, result, 31);
        int withProductName = HashUtils.addHash(productName, withProductId, 31);
        // bundleInfo1 is hashed without a guard, relying on the constructor check, and the sum is
        // multiplied by 31 before bundleInfo2 is added.
        int withBundleInfo1 = (bundleInfo1.hashCode() + withProductName) * 31;
        CommonBundleInfo bundleInfo2 = this.bundleInfo2;
        // A null second bundle info adds 0, so the hash is then exactly the value computed on the
        // previous line.
        return withBundleInfo1 + (bundleInfo2 == null ? 0 : bundleInfo2.hashCode());
    }

    @Override
    public final String toString() {
        return "TwoProductBundlesItem(key=" + key + ", productId=" + productId + ", productName=" + productName
                + ", bundleInfo1=" + bundleInfo1 + ", bundleInfo2=" + bundleInfo2 + ")";
    }
}
