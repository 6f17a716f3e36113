/*
 * Holds the list of products from a response, required when built from decoded input; the static
 * productsSerializers array supplies the list serializer for the single products element. Equality
 * and hash follow the list alone.
 */
package app.network.dto;

import app.model.product.ProductDtoSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class GetProductsResponse {
    public static final GetProductsResponseCompanion Companion = new GetProductsResponseCompanion();
    /**
     * One entry per element index: products is decoded as an ArrayList whose items use
     * ProductDtoSerializer.
     */
    public static final KSerializer[] productsSerializers = {new kotlinx.serialization.internal.ArrayListSerializer(ProductDtoSerializer.INSTANCE)};
    public final List products;

    /**
     * Bit 0 of seen stands for products; if it is clear, the failure branch runs and the list is
     * never stored.
     */
    public GetProductsResponse(int seen, List arrayList) {
        // Each required field sets one bit in seen; a missing one fails here
        if (1 != (seen & 1)) {
            nu.f0_2.G0(seen, 1, GetProductsResponseSerializer.descriptor);
            throw null;
        }
        this.products = arrayList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetProductsResponse)) {
            return false;
        }
        GetProductsResponse other = (GetProductsResponse) o;
        if (!tp.d_2.a0(this.products, other.products)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.products.hashCode();
    }

    @Override
    public final String toString() {
        return "GetProductsResponse(products=" + this.products + ")";
    }
}
