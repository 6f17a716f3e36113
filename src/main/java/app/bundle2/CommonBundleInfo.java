/*
 * Immutable value holding the display fields shared by single-bundle and two-bundle rows: ids,
 * names, image, stock and fixed-price flags, badges and a price option. It has no behavior beyond
 * equals, hashCode and toString, and the grouped sections embed it, so two rows with equal bundle
 * data compare equal.
 */
package app.bundle2;

import app.work.AmountOption;
import tp.AbstractUntypedDecoder;

public final class CommonBundleInfo {

    /**
     * bundleId, productId, name, productName and bundlePrice are hashed without null checks, so
     * they must be non-null; the other reference fields may be null.
     */
    public final java.lang.String bundleId;
    public final java.lang.String productId;
    public final java.lang.String name;
    public final java.lang.String productName;
    public final java.lang.String secondaryName;
    public final java.lang.String imageUrl;
    /**
     * fixedPrice and outOfStock are primitives, so they are never null and take part in equals by
     * value.
     */
    public final boolean fixedPrice;
    public final boolean outOfStock;
    public final app.model.TextContent primaryBadge;
    public final app.model.Promo promoBadge;
    public final AmountOption bundlePrice;

    /**
     * The parameter isOutOfStock is stored in the field outOfStock; toString still prints it under
     * the name isOutOfStock.
     */
    public CommonBundleInfo(java.lang.String bundleId, java.lang.String productId, java.lang.String name, java.lang.String productName, java.lang.String secondaryName, java.lang.String imageUrl, boolean fixedPrice, boolean isOutOfStock, app.model.TextContent primaryBadge, app.model.Promo promoBadge, AmountOption bundlePrice) {
        super();
        this.bundleId = bundleId;
        this.productId = productId;
        this.name = name;
        this.productName = productName;
        this.secondaryName = secondaryName;
        this.imageUrl = imageUrl;
        this.fixedPrice = fixedPrice;
        this.outOfStock = isOutOfStock;
        this.primaryBadge = primaryBadge;
        this.promoBadge = promoBadge;
        this.bundlePrice = bundlePrice;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommonBundleInfo)) {
            return false;
        }
        CommonBundleInfo that = ((CommonBundleInfo) other);
        // Fields are compared in declaration order and the first mismatch returns false; the two
        // flags use plain ==.
        if (!AbstractUntypedDecoder.areEqual(this.bundleId, that.bundleId)) return false;
        if (!AbstractUntypedDecoder.areEqual(this.productId, that.productId)) return false;
        if (!AbstractUntypedDecoder.areEqual(this.name, that.name)) return false;
        if (!AbstractUntypedDecoder.areEqual(this.productName, that.productName)) return false;
        if (!AbstractUntypedDecoder.areEqual(this.secondaryName, that.secondaryName)) return false;
        if (!AbstractUntypedDecoder.areEqual(this.imageUrl, that.imageUrl)) return false;
        if (this.fixedPrice != that.fixedPrice) return false;
        if (this.outOfStock != that.outOfStock) return false;
        if (!AbstractUntypedDecoder.areEqual(this.primaryBadge, that.primaryBadge)) return false;
        if (!AbstractUntypedDecoder.areEqual(this.promoBadge, that.promoBadge)) return false;
        if (!AbstractUntypedDecoder.areEqual(this.bundlePrice, that.bundlePrice)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is a 31-multiplier chain over all eleven fields in declaration order; a null
        // optional field contributes 0, and each boolean adds 1231 for true or 1237 for false.
        int result = this.bundleId.hashCode();
        result = result * 31 + (this.productId.hashCode());
        result = result * 31 + (this.name.hashCode());
        result = result * 31 + (this.productName.hashCode());
        // Example: with secondaryName null this step is result * 31 + 0, so a missing secondary
        // name still shifts the earlier terms.
        result = result * 31 + ((this.secondaryName == null) ? 0 : (this.secondaryName.hashCode()));
        result = result * 31 + ((this.imageUrl == null) ? 0 : (this.imageUrl.hashCode()));
        result = result * 31 + (java.lang.Boolean.hashCode(this.fixedPrice));
        result = result * 31 + (java.lang.Boolean.hashCode(this.outOfStock));
        result = result * 31 + ((this.primaryBadge == null) ? 0 : (this.primaryBadge.hashCode()));
        // Only promoBadge.text feeds the hash, while equals compares the whole promo. This stays
        // consistent only while equal promos have equal texts.
        result = result * 31 + ((this.promoBadge == null) ? 0 : (this.promoBadge.text.hashCode()));
        result = result * 31 + (this.bundlePrice.hashCode());
        return result;
    }

    @Override
    public java.lang.String toString() {
        // Concatenation prints null for absent optional fields rather than throwing.
        return "CommonBundleInfo(" + "bundleId=" + this.bundleId + ", " + "productId=" + this.productId + ", " + "name=" + this.name + ", " + "productName=" + this.productName + ", " + "secondaryName=" + this.secondaryName + ", " + "imageUrl=" + this.imageUrl + ", " + "fixedPrice=" + this.fixedPrice + ", " + "isOutOfStock=" + this.outOfStock + ", " + "primaryBadge=" + this.primaryBadge + ", " + "promoBadge=" + this.promoBadge + ", " + "bundlePrice=" + this.bundlePrice + ")";
    }
}
