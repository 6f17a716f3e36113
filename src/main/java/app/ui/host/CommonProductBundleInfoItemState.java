/*
 * Immutable display state for one product bundle item: name, optional image, secondary name and
 * badges, price and favorite flag. copy$default rebuilds an item, choosing per field by mask bit
 * whether to keep the old value, and is how changes to price or favorite status can be expressed.
 * equals and hashCode cover all seven fields in the same order, so equal items hash alike.
 * toString lists every field for logging.
 */
package app.ui.host;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import app.model.Promo;
import app.model.TextContent;

import app.work.AmountOption;

import tp.AbstractUntypedDecoder;

public final class CommonProductBundleInfoItemState {
    public final AmountOption bundlePrice;
    public final String bundleName;
    public final boolean isFavorite;
    public final String imageUrl;
    public final Promo promoBadge;
    public final TextContent primaryBadge;
    public final String secondaryName;

    /**
     * Only bundleName is checked here; image, secondary name and both badges may be null.
     */
    public CommonProductBundleInfoItemState(String bundleName, String imageUrl, String secondaryName, TextContent primaryBadge, Promo promoBadge, AmountOption bundlePrice, boolean isFavorite) {
        AbstractUntypedDecoder.checkParameterNotNull(bundleName, "bundleName");
        this.bundleName = bundleName;
        this.imageUrl = imageUrl;
        this.secondaryName = secondaryName;
        this.primaryBadge = primaryBadge;
        this.promoBadge = promoBadge;
        this.bundlePrice = bundlePrice;
        this.isFavorite = isFavorite;
    }

    // Fields whose mask bit is clear become null, except price and favorite, which take the given values.
    public static CommonProductBundleInfoItemState copy$default(CommonProductBundleInfoItemState state, AmountOption amountOption, boolean favorite, int mask) {
        String name;
        String image;
        String secondary;
        TextContent badge;
        Promo promo;
        AmountOption price;
        boolean favoriteValue;
        // Bits 1, 2, 4, 8 and 16 keep bundleName, imageUrl, secondaryName, primaryBadge and
        // promoBadge, in that order.
        if ((mask & 1) != 0) {
            name = state.bundleName;
        } else {
            name = null;
        }
        if ((mask & 2) != 0) {
            image = state.imageUrl;
        } else {
            image = null;
        }
        if ((mask & 4) != 0) {
            secondary = state.secondaryName;
        } else {
            secondary = null;
        }
        if ((mask & 8) != 0) {
            badge = state.primaryBadge;
        } else {
            badge = null;
        }
        if ((mask & 16) != 0) {
            promo = state.promoBadge;
        } else {
            promo = null;
        }
        // Example: mask 127 keeps every field and ignores both arguments; mask 31 keeps the first
        // five fields and takes price and favorite from the arguments.
        if ((mask & 32) != 0) {
            price = state.bundlePrice;
        } else {
            price = amountOption;
        }
        if ((mask & 64) != 0) {
            favoriteValue = state.isFavorite;
        } else {
            favoriteValue = favorite;
        }
        // With bit 1 clear, name is null and this check rejects it; likewise price when bit 32 is
        // clear and amountOption is null.
        AbstractUntypedDecoder.checkParameterNotNull(name, "bundleName");
        AbstractUntypedDecoder.checkParameterNotNull(price, "bundlePrice");
        return new CommonProductBundleInfoItemState(name, image, secondary, badge, promo, price, favoriteValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonProductBundleInfoItemState)) {
            return false;
        }
        CommonProductBundleInfoItemState other = (CommonProductBundleInfoItemState) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.bundleName, other.bundleName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.imageUrl, other.imageUrl)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.secondaryName, other.secondaryName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.primaryBadge, other.primaryBadge)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.promoBadge, other.promoBadge)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.bundlePrice, other.bundlePrice)) {
            return false;
        }
        if (this.isFavorite != other.isFavorite) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, using 0 for each null optional
        // field.
        int result = this.bundleName.hashCode() * 31;
        String image = this.imageUrl;
        int promoHash = 0;
        int result2 = (result + (image == null ? 0 : image.hashCode())) * 31;
        String secondary = this.secondaryName;
        int result3 = (result2 + (secondary == null ? 0 : secondary.hashCode())) * 31;
        TextContent textContent = this.primaryBadge;
        int result4 = (result3 + (textContent == null ? 0 : textContent.hashCode())) * 31;
        Promo promo = this.promoBadge;
        if (promo != null) {
            // Promo contributes only the hash of its text, so two promos with equal text give the
            // same contribution.
            promoHash = promo.text.hashCode();
        }
        // Price, then favorite, are folded last, matching the order equals compares them in.
        return Boolean.hashCode(this.isFavorite) + ((this.bundlePrice.hashCode() + ((result4 + promoHash) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommonProductBundleInfoItemState(bundleName=");
        sb.append(this.bundleName);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", secondaryName=");
        sb.append(this.secondaryName);
        sb.append(", primaryBadge=");
        sb.append(this.primaryBadge);
        sb.append(", promoBadge=");
        sb.append(this.promoBadge);
        sb.append(", bundlePrice=");
        sb.append(this.bundlePrice);
        sb.append(", isFavorite=");
        return w0_2.l(sb, this.isFavorite, ")");
    }
}
