/*
 * Immutable value for one bundle offer: id, name, image, price, stock and badge details, the
 * isSelected, isVisible and isUpsellBundle flags, and a count of contained items with its unit
 * symbol. BundlesData keeps lists of these. copy$default rebuilds an item from a bit mask over all
 * twelve fields. equals and hashCode compare the items by value.
 */
package app.checkout6;

import app.model.Promo;
import app.model.TextContent;
import tp.AbstractUntypedDecoder;
import app.work.AmountOption;
import hashing.BooleanHasher;
import fields.HashUtils;

public final class BundleItem {
    public final String id;
    public final String name;
    public final String imageUrl;
    public final boolean isSelected;
    public final boolean isVisible;
    public final AmountOption bundlePrice;
    public final boolean isOutOfStock;
    public final Promo promoBadge;
    public final TextContent primaryBadge;
    public final boolean isUpsellBundle;
    public final int quantityOfItemsInsideBundle;
    public final String bundleUnitSymbol;

    /**
     * Only id, name and bundleUnitSymbol are null-checked; imageUrl, bundlePrice, promo and badge
     * are stored as given.
     */
    public BundleItem(String str, String str2, String str3, boolean z, boolean z2, AmountOption amountOption, boolean z3, Promo promo, TextContent textContent, boolean z4, int i, String str4) {
        AbstractUntypedDecoder.checkParameterNotNull(str, "id");
        AbstractUntypedDecoder.checkParameterNotNull(str2, "name");
        AbstractUntypedDecoder.checkParameterNotNull(str4, "bundleUnitSymbol");
        this.id = str;
        this.name = str2;
        this.imageUrl = str3;
        this.isSelected = z;
        this.isVisible = z2;
        this.bundlePrice = amountOption;
        this.isOutOfStock = z3;
        this.promoBadge = promo;
        this.primaryBadge = textContent;
        this.isUpsellBundle = z4;
        this.quantityOfItemsInsideBundle = i;
        this.bundleUnitSymbol = str4;
    }

    /**
     * Mask bits follow field order, from 1 for id to 2048 for bundleUnitSymbol; a set bit keeps
     * the source's value. Only isSelected (8) and isVisible (16) have parameters. Every other
     * field with a clear bit becomes null, false or 0. So mask 4071, which is all twelve bits
     * except 8 and 16, copies everything and changes only the two flags to z and z2. This path
     * also null-checks bundlePrice, which the constructor does not.
     */
    public static BundleItem copy$default(BundleItem bundleItem, boolean z, boolean z2, int i) {
        String str = null;
        String str2 = (i & 1) != 0 ? bundleItem.id : null;
        String str3 = (i & 2) != 0 ? bundleItem.name : null;
        String str4 = (i & 4) != 0 ? bundleItem.imageUrl : null;
        boolean z3 = (i & 8) != 0 ? bundleItem.isSelected : z;
        boolean z4 = (i & 16) != 0 ? bundleItem.isVisible : z2;
        AmountOption amountOption = (i & 32) != 0 ? bundleItem.bundlePrice : null;
        boolean z5 = (i & 64) != 0 ? bundleItem.isOutOfStock : false;
        Promo promo = (i & 128) != 0 ? bundleItem.promoBadge : null;
        TextContent textContent = (i & 256) != 0 ? bundleItem.primaryBadge : null;
        boolean z6 = (i & 512) != 0 ? bundleItem.isUpsellBundle : false;
        int i2 = (i & 1024) != 0 ? bundleItem.quantityOfItemsInsideBundle : 0;
        if ((i & 2048) != 0) {
            str = bundleItem.bundleUnitSymbol;
        }
        // Dereferences the source, so a null source fails here even when the mask read none of its
        // fields.
        bundleItem.getClass();
        AbstractUntypedDecoder.checkParameterNotNull(str2, "id");
        AbstractUntypedDecoder.checkParameterNotNull(str3, "name");
        AbstractUntypedDecoder.checkParameterNotNull(amountOption, "bundlePrice");
        AbstractUntypedDecoder.checkParameterNotNull(str, "bundleUnitSymbol");
        return new BundleItem(str2, str3, str4, z3, z4, amountOption, z5, promo, textContent, z6, i2, str);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BundleItem)) {
            return false;
        }
        BundleItem bundleItem = (BundleItem) obj;
        return AbstractUntypedDecoder.objectsEqual(this.id, bundleItem.id) && AbstractUntypedDecoder.objectsEqual(this.name, bundleItem.name) && AbstractUntypedDecoder.objectsEqual(this.imageUrl, bundleItem.imageUrl) && this.isSelected == bundleItem.isSelected && this.isVisible == bundleItem.isVisible && AbstractUntypedDecoder.objectsEqual(this.bundlePrice, bundleItem.bundlePrice) && this.isOutOfStock == bundleItem.isOutOfStock && AbstractUntypedDecoder.objectsEqual(this.promoBadge, bundleItem.promoBadge) && AbstractUntypedDecoder.objectsEqual(this.primaryBadge, bundleItem.primaryBadge) && this.isUpsellBundle == bundleItem.isUpsellBundle && this.quantityOfItemsInsideBundle == bundleItem.quantityOfItemsInsideBundle && AbstractUntypedDecoder.objectsEqual(this.bundleUnitSymbol, bundleItem.bundleUnitSymbol);
    }

    /**
     * Folds the fields in declaration order with multiplier 31, starting from id's hash times 31.
     */
    public final int hashCode() {
        int hashString = HashUtils.hashString(this.name, this.id.hashCode() * 31, 31);
        String str = this.imageUrl;
        // A null imageUrl contributes 0, so hashing tolerates the one nullable string.
        int hashBoolean = BooleanHasher.hashBoolean(this.isVisible, BooleanHasher.hashBoolean(this.isSelected, (hashString + (str == null ? 0 : str.hashCode())) * 31, 31), 31);
        int hashBoolean2 = BooleanHasher.hashBoolean(this.isOutOfStock, (this.bundlePrice.hashCode() + hashBoolean) * 31, 31);
        Promo promo = this.promoBadge;
        // Only promoBadge's text feeds the hash, while equals compares the whole promoBadge; a
        // null badge adds 0.
        int i = (hashBoolean2 + (promo == null ? 0 : promo.text.hashCode())) * 31;
        TextContent textContent = this.primaryBadge;
        int hashCode = (i + (textContent != null ? textContent.hashCode() : 0)) * 31;
        // The item count and the upsell flag are folded in before the unit symbol's hash is added
        // last, without a further multiply.
        return this.bundleUnitSymbol.hashCode() + com.google.crypto.tink.shaded.protobuf.w0_2.a(this.quantityOfItemsInsideBundle, BooleanHasher.hashBoolean(this.isUpsellBundle, hashCode, 31), 31);
    }

    /**
     * Lists all twelve fields as name=value pairs in declaration order, starting with
     * "BundleItem(id=".
     */
    public final String toString() {
        StringBuilder r = new StringBuilder("BundleItem(id=");
        r.append(this.id);
        r.append(", name=");
        r.append(this.name);
        r.append(", imageUrl=");
        r.append(this.imageUrl);
        r.append(", isSelected=");
        r.append(this.isSelected);
        r.append(", isVisible=");
        r.append(this.isVisible);
        r.append(", bundlePrice=");
        r.append(this.bundlePrice);
        r.append(", isOutOfStock=");
        r.append(this.isOutOfStock);
        r.append(", promoBadge=");
        r.append(this.promoBadge);
        r.append(", primaryBadge=");
        r.append(this.primaryBadge);
        r.append(", isUpsellBundle=");
        r.append(this.isUpsellBundle);
        r.append(", quantityOfItemsInsideBundle=");
        r.append(this.quantityOfItemsInsideBundle);
        r.append(", bundleUnitSymbol=");
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(r, this.bundleUnitSymbol, ")");
    }
}
