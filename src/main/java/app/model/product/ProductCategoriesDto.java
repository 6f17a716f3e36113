/*
 * Serializable product category holding id, urlSlug, displayOrder, name and a list of products.
 * Its constructor takes a bit mask and rejects any mask that lacks one of the five low bits.
 * equals, hashCode and toString cover all five properties.
 */
package app.model.product;

import kotlinx.serialization.Serializable;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import java.util.List;

import kotlinx.serialization.KSerializer;

@Serializable
public final class ProductCategoriesDto {

    public static final ProductCategoriesDtoCompanion Companion = new ProductCategoriesDtoCompanion();
    public final long id;
    public final String urlSlug;
    public final int displayOrder;
    public final String name;
    public final List products;
    /**
     * Only the fifth entry is filled, with a list serializer over
     * ProductPreviewDtoSerializer.instance for products; the first four are null.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(ProductPreviewDtoSerializer.instance)};

    /**
     * The parameter order (seen, displayOrder, id, urlSlug, name, products) differs from the field
     * order, so callers must pass displayOrder before id.
     */
    public ProductCategoriesDto(int seen, int displayOrder, long id, String urlSlug, String name, List products) {
        // Example: seen 31 passes, while seen 15 lacks bit 16 and 15 & 31 = 15, so nu.f0_2.G0 is
        // called and no object is built.
        if (31 != (seen & 31)) {
            nu.f0_2.G0(seen, 31, ProductCategoriesDtoSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.urlSlug = urlSlug;
        this.displayOrder = displayOrder;
        this.name = name;
        this.products = products;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductCategoriesDto)) {
            return false;
        }
        ProductCategoriesDto productCategoriesDto = (ProductCategoriesDto) other;
        long otherId = productCategoriesDto.id;
        // id and displayOrder compare by value, while urlSlug, name and products compare through
        // tp.d_2.a0.
        if (this.id != otherId || !tp.d_2.a0(this.urlSlug, productCategoriesDto.urlSlug) || this.displayOrder != productCategoriesDto.displayOrder || !tp.d_2.a0(this.name, productCategoriesDto.name) || !tp.d_2.a0(this.products, productCategoriesDto.products)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.products.hashCode() + lw.b_2.l(this.name, w0_2.a(this.displayOrder, lw.b_2.l(this.urlSlug, Long.hashCode(this.id) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductCategoriesDto(id=");
        sb.append(this.id);
        sb.append(", urlSlug=");
        sb.append(this.urlSlug);
        sb.append(", displayOrder=");
        sb.append(this.displayOrder);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", products=");
        sb.append(this.products);
        sb.append(")");
        return sb.toString();
    }
}
