/*
 * Wraps a list of product bundles in one required property, productBundles, read and written by
 * ProductBundlesResponseBodyDtoSerializer.
 */
package app.model.product;

import java.util.List;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class ProductBundlesResponseBodyDto {
    public static final ProductBundlesResponseBodyDtoCompanion Companion = new ProductBundlesResponseBodyDtoCompanion();
    /**
     * The single slot matches property index 0 and decodes each list element with
     * ProductBundleDtoSerializer.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{new kotlinx.serialization.internal.ArrayListSerializer(ProductBundleDtoSerializer.instance)};
    public final List productBundles;

    /**
     * Bit 0 of seen1 marks productBundles as read. seen1 = 1 is accepted, and seen1 = 0 throws.
     * Higher bits are ignored.
     */
    public ProductBundlesResponseBodyDto(int seen1, List productBundles) {
        if (1 != (seen1 & 1)) {
            nu.AppContextProvider.throwMissingFieldException(seen1, 1, ProductBundlesResponseBodyDtoSerializer.descriptor);
            throw null;
        }
        this.productBundles = productBundles;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductBundlesResponseBodyDto)) return false;
        ProductBundlesResponseBodyDto typedOther = (ProductBundlesResponseBodyDto) other;
        if (!tp.AbstractUntypedDecoder.objectsEqual(productBundles, typedOther.productBundles)) return false;
        return true;
    }

    public int hashCode() {
        // productBundles is hashed directly, so hashCode needs it non-null, while equals tolerates
        // null.
        return productBundles.hashCode();
    }

    public String toString() {
        return "ProductBundlesResponseBodyDto(productBundles=" + productBundles + ")";
    }
}
