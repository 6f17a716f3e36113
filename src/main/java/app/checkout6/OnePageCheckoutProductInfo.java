/*
 * Display data for the product on a one-page checkout: the name, an optional image URL and
 * secondary name, favourite and FAQ-button flags, and optional CalraTorProductData. copy rebuilds
 * the record with a new isFavorite value. hashCode folds the text fields, both flags and one
 * numeric field of CalraTorProductData.
 */
package app.checkout6;

import app.checkout.CalraTorProductData;
import tp.AbstractUntypedDecoder;
import hashing.BooleanHasher;

public final class OnePageCheckoutProductInfo {
    public final String imageUrl;
    public final boolean isFavorite;
    public final String productName;
    public final String secondaryName;
    public final boolean showFaqButton;
    public final CalraTorProductData calraTorProductData;

    /**
     * productName is the only field checked for null; the other references are stored as given.
     */
    public OnePageCheckoutProductInfo(String productName, String imageUrl, String secondaryName, boolean isFavorite, boolean showFaqButton, CalraTorProductData calraTorProductData) {
        AbstractUntypedDecoder.checkParameterNotNull(productName, "productName");
        this.productName = productName;
        this.imageUrl = imageUrl;
        this.secondaryName = secondaryName;
        this.isFavorite = isFavorite;
        this.showFaqButton = showFaqButton;
        this.calraTorProductData = calraTorProductData;
    }

    /**
     * isFavorite is the only value that can be supplied; every other field is either kept by its
     * mask bit or reset. Bits 1, 2 and 4 keep productName, imageUrl and secondaryName (otherwise
     * null). Bit 8 keeps isFavorite, bit 16 keeps showFaqButton (otherwise false) and bit 32 keeps
     * calraTorProductData (otherwise null). Mask 55 (1+2+4+16+32) keeps everything but isFavorite,
     * which takes the argument.
     */
    public static OnePageCheckoutProductInfo copy(OnePageCheckoutProductInfo onePageCheckoutProductInfo, boolean isFavorite, int mask) {
        CalraTorProductData calraTorProductData = null;
        String newProductName = (mask & 1) != 0 ? onePageCheckoutProductInfo.productName : null;
        String newImageUrl = (mask & 2) != 0 ? onePageCheckoutProductInfo.imageUrl : null;
        String newSecondaryName = (mask & 4) != 0 ? onePageCheckoutProductInfo.secondaryName : null;
        boolean newIsFavorite = (mask & 8) != 0 ? onePageCheckoutProductInfo.isFavorite : isFavorite;
        boolean newShowFaqButton = (mask & 16) != 0 ? onePageCheckoutProductInfo.showFaqButton : false;
        if ((mask & 32) != 0) {
            calraTorProductData = onePageCheckoutProductInfo.calraTorProductData;
        }
        // The check runs on the chosen name, which is null unless mask bit 1 is set.
        AbstractUntypedDecoder.checkParameterNotNull(newProductName, "productName");
        return new OnePageCheckoutProductInfo(newProductName, newImageUrl, newSecondaryName, newIsFavorite, newShowFaqButton, calraTorProductData);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnePageCheckoutProductInfo)) {
            return false;
        }
        OnePageCheckoutProductInfo onePageCheckoutProductInfo = (OnePageCheckoutProductInfo) obj;
        // Strings and CalraTorProductData are compared with objectsEqual, and the two flags are
        // compared directly.
        if (!AbstractUntypedDecoder.objectsEqual(this.productName, onePageCheckoutProductInfo.productName) || !AbstractUntypedDecoder.objectsEqual(this.imageUrl, onePageCheckoutProductInfo.imageUrl) || !AbstractUntypedDecoder.objectsEqual(this.secondaryName, onePageCheckoutProductInfo.secondaryName) || this.isFavorite != onePageCheckoutProductInfo.isFavorite || this.showFaqButton != onePageCheckoutProductInfo.showFaqButton || !AbstractUntypedDecoder.objectsEqual(this.calraTorProductData, onePageCheckoutProductInfo.calraTorProductData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long purchases;
        // Nullable strings contribute 0 when absent, and each step multiplies the running hash by
        // 31 before adding the next field.
        int hashCode = this.productName.hashCode() * 31;
        int secondaryNameHash = 0;
        String imageUrl = this.imageUrl;
        int hashCode2 = (hashCode + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String secondaryName = this.secondaryName;
        if (secondaryName != null) {
            secondaryNameHash = secondaryName.hashCode();
        }
        // Both flags are folded through BooleanHasher.combine, isFavorite first and then
        // showFaqButton, each with 31.
        int flagsHash = BooleanHasher.combine(this.showFaqButton, BooleanHasher.combine(this.isFavorite, (hashCode2 + secondaryNameHash) * 31, 31), 31);
        CalraTorProductData calraTorProductData = this.calraTorProductData;
        // Only purchasesInCurrentDay from calraTorProductData enters the hash. A null value
        // hashes the same as zero purchases.
        if (calraTorProductData != null) {
            purchases = calraTorProductData.purchasesInCurrentDay;
        } else {
            purchases = 0;
        }
        return Long.hashCode(purchases) + flagsHash;
    }

    public final String toString() {
        return "OnePageCheckoutProductInfo(productName=" + this.productName + ", imageUrl=" + this.imageUrl + ", secondaryName=" + this.secondaryName + ", isFavorite=" + this.isFavorite + ", showFaqButton=" + this.showFaqButton + ", calraTorProductData=" + this.calraTorProductData + ")";
    }
}
