/*
 * Holds the short form of a product: an id, a slug, a display order and type, an optional image
 * location, a name, two stock flags, optional promotion labels and type, and validationType. The
 * constructor accepts the values only when all twelve bits of the presence mask are set, which
 * ProductPreviewDtoSerializer fills one bit per element. Equality and hashing walk the fields in
 * constructor order.
 */
package app.model.product;

import nu.AppContextProvider;
import com.google.crypto.tink.shaded.protobuf.w0_2;
import fields.HashUtils;
import hashing.BooleanHasher;
import tp.AbstractUntypedDecoder;
import kotlinx.serialization.Serializable;

@Serializable
public final class ProductPreviewDto {

    public static final ProductPreviewDtoCompanion Companion = new ProductPreviewDtoCompanion();
    public final int displayOrder;
    public final String displayType;
    public final long id;
    public final String imageLocation;
    public final boolean inStock;
    public final String name;
    public final boolean parentInStock;
    public final String promoLabel;
    public final String type;
    public final String urlSlug;
    public final String validationType;
    public final String vipPromoLabel;

    /**
     * Bit i of seen stands for serializer element i. For example, bit 4, value 16, is
     * imageLocation, and bit 11, value 2048, is validationType.
     */
    public ProductPreviewDto(int seen, long id, String urlSlug, int displayOrder, String displayType, String imageLocation, String name, boolean parentInStock, boolean inStock, String promoLabel, String vipPromoLabel, String type, String validationType) {
        // every one of the twelve fields is required
        if (4095 != (seen & 0xfff)) {
            // Example: input without validationType gives seen = 2047. 2047 & 0xfff is 2047, not
            // 4095, so construction stops here. A nullable element such as promoLabel still sets
            // its bit when read as null, but an absent one does not.
            AppContextProvider.throwMissingFieldException(seen, 4095, ProductPreviewDtoSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.urlSlug = urlSlug;
        this.displayOrder = displayOrder;
        this.displayType = displayType;
        this.imageLocation = imageLocation;
        this.name = name;
        // parentInStock and inStock are separate flags, and neither is derived from the other
        // here.
        this.parentInStock = parentInStock;
        this.inStock = inStock;
        this.promoLabel = promoLabel;
        this.vipPromoLabel = vipPromoLabel;
        this.type = type;
        this.validationType = validationType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductPreviewDto)) {
            return false;
        }
        ProductPreviewDto other = (ProductPreviewDto) obj;
        long otherId = other.id;
        // Checks run in constructor order and stop at the first difference. The int and boolean
        // fields use != directly.
        if (this.id != otherId) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.urlSlug, other.urlSlug)) {
            return false;
        }
        if (this.displayOrder != other.displayOrder) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.displayType, other.displayType)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.imageLocation, other.imageLocation)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.name, other.name)) {
            return false;
        }
        if (this.parentInStock != other.parentInStock) {
            return false;
        }
        if (this.inStock != other.inStock) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.promoLabel, other.promoLabel)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.vipPromoLabel, other.vipPromoLabel)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.type, other.type)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.validationType, other.validationType)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: id 5 hashes to 5, so idHash is 155. Fields then follow in equals order, and the
        // nullable ones are folded inline as (previous + hash, or 0) * 31.
        int idHash = Long.hashCode(this.id) * 31;
        int urlSlugHash = HashUtils.addHash(this.urlSlug, idHash, 31);
        int displayOrderHash = w0_2.a(this.displayOrder, urlSlugHash, 31);
        int displayTypeHash = HashUtils.addHash(this.displayType, displayOrderHash, 31);
        String imageLocation = this.imageLocation;
        int imageLocationHash = (displayTypeHash + (imageLocation == null ? 0 : imageLocation.hashCode())) * 31;
        int nameHash = HashUtils.addHash(this.name, imageLocationHash, 31);
        int parentInStockHash = BooleanHasher.addHash(this.parentInStock, nameHash, 31);
        int inStockHash = BooleanHasher.addHash(this.inStock, parentInStockHash, 31);
        String promoLabel = this.promoLabel;
        int promoLabelHash = (inStockHash + (promoLabel == null ? 0 : promoLabel.hashCode())) * 31;
        String vipPromoLabel = this.vipPromoLabel;
        int vipPromoLabelHash = (promoLabelHash + (vipPromoLabel == null ? 0 : vipPromoLabel.hashCode())) * 31;
        String type = this.type;
        int typeHash = (vipPromoLabelHash + (type != null ? type.hashCode() : 0)) * 31;
        // validationType is decoded as a non-nullable string. It is hashed without a null check
        // and added after the final multiply by 31.
        return this.validationType.hashCode() + typeHash;
    }

    public String toString() {
        // Null values appear as the text null, and the two booleans print as true or false.
        StringBuilder sb = new StringBuilder();
        sb.append("ProductPreviewDto(id=");
        sb.append(this.id);
        sb.append(", urlSlug=");
        sb.append(this.urlSlug);
        sb.append(", displayOrder=");
        sb.append(this.displayOrder);
        sb.append(", displayType=");
        sb.append(this.displayType);
        sb.append(", imageLocation=");
        sb.append(this.imageLocation);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", parentInStock=");
        sb.append(this.parentInStock);
        sb.append(", inStock=");
        sb.append(this.inStock);
        sb.append(", promoLabel=");
        sb.append(this.promoLabel);
        sb.append(", vipPromoLabel=");
        sb.append(this.vipPromoLabel);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", validationType=");
        sb.append(this.validationType);
        sb.append(")");
        return sb.toString();
    }
}
