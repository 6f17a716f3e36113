/*
 * Immutable display state for one product item: a required name, optional image and secondary
 * name, and a favorite flag. equals compares all four fields and hashCode folds the same fields,
 * so equal items hash alike.
 */
package app.ui.host;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

public final class CommonProductInfoItemState {
    public final String imageUrl;
    public final boolean isFavorite;
    public final String productName;
    public final String secondaryName;

    /**
     * Only productName is checked; image and secondary name may be null.
     */
    public CommonProductInfoItemState(String productName, String imageUrl, String secondaryName, boolean isFavorite) {
        AbstractUntypedDecoder.checkParameterNotNull(productName, "productName");
        this.productName = productName;
        this.imageUrl = imageUrl;
        this.secondaryName = secondaryName;
        this.isFavorite = isFavorite;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonProductInfoItemState)) {
            return false;
        }
        CommonProductInfoItemState other = (CommonProductInfoItemState) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.productName, other.productName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.imageUrl, other.imageUrl)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.secondaryName, other.secondaryName)) {
            return false;
        }
        if (this.isFavorite != other.isFavorite) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example with no image, no secondary name and isFavorite false: result is p*31, result2
        // is p*961, and the return is p*29791 + 1237, where p is the name hash and 1237 is
        // Boolean.hashCode(false).
        int result = this.productName.hashCode() * 31;
        String image = this.imageUrl;
        int secondaryHash = 0;
        int result2 = (result + (image == null ? 0 : image.hashCode())) * 31;
        String secondary = this.secondaryName;
        if (secondary != null) {
            secondaryHash = secondary.hashCode();
        }
        // Boolean.hashCode gives 1231 for true and 1237 for false, so toggling favorite changes
        // the hash.
        return Boolean.hashCode(this.isFavorite) + ((result2 + secondaryHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommonProductInfoItemState(productName=");
        sb.append(this.productName);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", secondaryName=");
        sb.append(this.secondaryName);
        sb.append(", isFavorite=");
        return w0_2.l(sb, this.isFavorite, ")");
    }
}
