/*
 * Immutable record of a favourite bundle: the bundle's id and name together with the id and name
 * of its product. All four strings are passed to tp.d_2.s0, and equals compares all four through
 * tp.d_2.a0.
 */
package app.model;

import fields.HashUtils;

public final class FavoriteBundle {
    public final String bundleId;
    public final String bundleName;
    public final String productId;
    public final String productName;

    public FavoriteBundle(String bundleId, String bundleName, String productId, String productName) {
        tp.d_2.s0(bundleId, "bundleId");
        tp.d_2.s0(bundleName, "bundleName");
        tp.d_2.s0(productId, "productId");
        tp.d_2.s0(productName, "productName");
        this.bundleId = bundleId;
        this.bundleName = bundleName;
        this.productId = productId;
        this.productName = productName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteBundle)) {
            return false;
        }
        FavoriteBundle favoriteBundle = (FavoriteBundle) obj;
        return tp.d_2.a0(this.bundleId, favoriteBundle.bundleId) && tp.d_2.a0(this.bundleName, favoriteBundle.bundleName) && tp.d_2.a0(this.productId, favoriteBundle.productId) && tp.d_2.a0(this.productName, favoriteBundle.productName);
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order. bundleId.hashCode() times 31 goes into
        // HashUtils.combineHash with bundleName and 31, that result goes in again with productId,
        // and productName's hash is added last. Every field is dereferenced or passed here, so
        // none may be null when hashing.
        return this.productName.hashCode() + HashUtils.combineHash(this.productId, HashUtils.combineHash(this.bundleName, this.bundleId.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FavoriteBundle(bundleId=");
        sb.append(this.bundleId);
        sb.append(", bundleName=");
        sb.append(this.bundleName);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", productName=");
        sb.append(this.productName);
        sb.append(")");
        return sb.toString();
    }
}
