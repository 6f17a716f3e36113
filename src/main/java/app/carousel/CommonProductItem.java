/*
 * Immutable value describing one product in a carousel: identifiers, display name and image, an
 * optional promo badge, a stock flag, a product type, optional promo countdown data, promo start
 * and end times, and optional one-page-checkout data. The constructors reject a null key,
 * productId, name or type and accept null for every other reference field. The shorter constructor
 * leaves the countdown and both promo times null. equals, hashCode and toString walk the same
 * eleven fields in declaration order, so a field added here must be added to all three.
 */
package app.carousel;

import app.model.OnePageCheckoutProductData;
import app.model.ProductType2;
import app.model.Promo;

import fields.HashUtils;

import hashing.BooleanHasher;

import tp.AbstractUntypedDecoder;

public final class CommonProductItem {
    public final String key;
    public final String productId;
    public final String name;
    public final String imageUrl;
    public final Promo promoBadge;
    public final boolean isOutOfStock;
    public final ProductType2 type;
    public final PromoCountdownData promoCountdownData;
    /**
     * The promo times are boxed Longs so that null can stand for no value; equals and hashCode
     * treat null as a distinct case.
     */
    public final Long promoStartDate;
    public final Long promoEndDate;
    public final OnePageCheckoutProductData onePageCheckoutProductData;

    /**
     * The four required parameters are checked before any field is assigned, so a failing check
     * throws before a partly built object can be returned.
     */
    public CommonProductItem(
            String key, String productId, String name, String imageUrl, Promo promoBadge, boolean isOutOfStock,
            ProductType2 type, PromoCountdownData promoCountdownData, Long promoStartDate, Long promoEndDate,
            OnePageCheckoutProductData onePageCheckoutProductData
    ) {
        AbstractUntypedDecoder.checkParameterNotNull(key, "key");
        AbstractUntypedDecoder.checkParameterNotNull(productId, "productId");
        AbstractUntypedDecoder.checkParameterNotNull(name, "name");
        AbstractUntypedDecoder.checkParameterNotNull(type, "type");
        this.key = key;
        this.productId = productId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.promoBadge = promoBadge;
        this.isOutOfStock = isOutOfStock;
        this.type = type;
        this.promoCountdownData = promoCountdownData;
        this.promoStartDate = promoStartDate;
        this.promoEndDate = promoEndDate;
        this.onePageCheckoutProductData = onePageCheckoutProductData;
    }

    /**
     * Convenience form for items without a countdown: it delegates with null countdown, start and
     * end, keeping the other arguments in the same order.
     */
    public CommonProductItem(
            String key, String productId, String name, String imageUrl, Promo promoBadge,
            boolean isOutOfStock, ProductType2 type, OnePageCheckoutProductData onePageCheckoutProductData
    ) {
        this(key, productId, name, imageUrl, promoBadge, isOutOfStock, type, null, null, null, onePageCheckoutProductData);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonProductItem)) {
            return false;
        }
        CommonProductItem other = (CommonProductItem) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.key, other.key)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.productId, other.productId)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.name, other.name)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.imageUrl, other.imageUrl)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.promoBadge, other.promoBadge)) {
            return false;
        }
        if (this.isOutOfStock != other.isOutOfStock) {
            return false;
        }
        // type is compared by reference rather than through equals.
        if (this.type != other.type) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.promoCountdownData, other.promoCountdownData)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.promoStartDate, other.promoStartDate)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.promoEndDate, other.promoEndDate)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.onePageCheckoutProductData, other.onePageCheckoutProductData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash builds up field by field with multiplier 31, in the same order that equals
        // compares them. key can be dereferenced directly because the constructor refused null.
        int iHashCode = this.key.hashCode() * 31;
        String str = this.productId;
        int iHashCode2 = HashUtils.hashCombine(str, iHashCode, 31);
        String str2 = this.name;
        int iHashCode3 = HashUtils.hashCombine(str2, iHashCode2, 31);
        String str3 = this.imageUrl;
        // Each nullable field adds 0 when null, so an item with no image collides with one whose
        // image string hashes to 0, and only equals tells them apart.
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Promo promo = this.promoBadge;
        // The badge adds only the hash of its text, not of the whole Promo, so badges with equal
        // text hash the same here and are separated only by equals.
        int iHashCode5 = (iHashCode4 + (promo == null ? 0 : promo.text.hashCode())) * 31;
        int iHash = BooleanHasher.hash(this.isOutOfStock, iHashCode5, 31);
        int iHashCode6 = (this.type.hashCode() + iHash) * 31;
        PromoCountdownData promoCountdownData = this.promoCountdownData;
        int iHashCode7 = (iHashCode6 + (promoCountdownData == null ? 0 : promoCountdownData.hashCode())) * 31;
        Long l = this.promoStartDate;
        int iHashCode8 = (iHashCode7 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.promoEndDate;
        // The last field is added after the final multiply by 31 and is not scaled itself.
        return (this.onePageCheckoutProductData == null ? 0 : this.onePageCheckoutProductData.hashCode()) + ((iHashCode8 + (l2 != null ? l2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CommonProductItem(key=");
        sb.append(this.key);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", promoBadge=");
        sb.append(this.promoBadge);
        sb.append(", isOutOfStock=");
        sb.append(this.isOutOfStock);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", promoCountdownData=");
        sb.append(this.promoCountdownData);
        sb.append(", promoStartDate=");
        sb.append(this.promoStartDate);
        sb.append(", promoEndDate=");
        sb.append(this.promoEndDate);
        sb.append(", onePageCheckoutProductData=");
        sb.append(this.onePageCheckoutProductData);
        sb.append(")");
        return sb.toString();
    }
}
