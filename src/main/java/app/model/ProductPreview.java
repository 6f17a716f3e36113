/*
 * Immutable product summary with ids, a name, an image key, an ordering value, a stock flag, an
 * optional promo badge and three type fields. equals checks all ten fields and compares
 * displayType, type and validationType by reference. hashCode mixes the ten fields with 31 in the
 * same order as equals, and toString prints them all.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import fields.HashUtils;
import hashing.BooleanHasher;
import tp.AbstractUntypedDecoder;

public final class ProductPreview {
    public final String id;
    public final String urlSlug;
    public final String imageKey;
    public final String name;
    /**
     * Plain int stored as given. The constructor imposes no range on it.
     */
    public final int displayOrder;
    public final DisplayType displayType;
    public final boolean isInStock;
    /**
     * Optional. In hashCode only its text field contributes, and a null badge contributes 0.
     */
    public final Promo promoBadge;
    public final ProductType2 type;
    public final ProductType validationType;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductPreview)) {
            return false;
        }
        ProductPreview productPreview = (ProductPreview) other;

        if (!AbstractUntypedDecoder.areEqual(this.id, productPreview.id)) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.urlSlug, productPreview.urlSlug)) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.imageKey, productPreview.imageKey)) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.name, productPreview.name)) {
            return false;
        }
        if (this.displayOrder != productPreview.displayOrder) {
            return false;
        }
        // Reference comparison: this is true only when both sides hold the very same displayType
        // object.
        if (this.displayType != productPreview.displayType) {
            return false;
        }
        if (this.isInStock != productPreview.isInStock) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.promoBadge, productPreview.promoBadge)) {
            return false;
        }
        // type and validationType are compared by reference as well.
        if (this.type != productPreview.type) {
            return false;
        }
        return this.validationType == productPreview.validationType;
    }

    @Override
    public final int hashCode() {
        // The hash chain begins with id times 31 and combines urlSlug. imageKey adds 0 when null
        // before the next multiply by 31.
        int urlSlugHash = HashUtils.combineHash(this.urlSlug, this.id.hashCode() * 31, 31);
        String imageKey = this.imageKey;
        int imageKeyHash = (urlSlugHash + (imageKey == null ? 0 : imageKey.hashCode())) * 31;
        Promo promo = this.promoBadge;
        // name and then displayOrder are folded into the running value, each step using 31.
        int a = w0_2.a(this.displayOrder, HashUtils.combineHash(this.name, imageKeyHash, 31), 31);
        int hashCode = (this.displayType.hashCode() + a) * 31;
        int f = BooleanHasher.combineHash(this.isInStock, hashCode, 31);
        // After the stock flag, the promo text hash (or 0) is added, the sum is multiplied by 31,
        // type is added, the sum is multiplied by 31 again, and validationType is added last.
        return (this.validationType.hashCode() + ((this.type.hashCode() + ((promo != null ? promo.text.hashCode() : 0) + f) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ProductPreview(id=" + this.id + ", urlSlug=" + this.urlSlug + ", imageKey=" + this.imageKey + ", name=" + this.name + ", displayOrder=" + this.displayOrder + ", displayType=" + this.displayType + ", isInStock=" + this.isInStock + ", promoBadge=" + this.promoBadge + ", type=" + this.type + ", validationType=" + this.validationType + ")";
    }

    /**
     * Only id, urlSlug and the fourth argument, name, go through checkParameterNotNull. imageKey
     * and the remaining arguments are stored unchecked.
     */
    public ProductPreview(String str, String str2, String str3, String str4, int i, DisplayType displayType, boolean z, Promo promo, ProductType2 productType2, ProductType productType) {
        AbstractUntypedDecoder.checkParameterNotNull(str, "id");
        AbstractUntypedDecoder.checkParameterNotNull(str2, "urlSlug");
        AbstractUntypedDecoder.checkParameterNotNull(str4, "name");
        this.id = str;
        this.urlSlug = str2;
        this.imageKey = str3;
        this.name = str4;
        this.displayOrder = i;
        this.displayType = displayType;
        this.isInStock = z;
        this.promoBadge = promo;
        this.type = productType2;
        this.validationType = productType;
    }
}
