/*
 * Search response pairing a required query id with the list of matching products. Equality and
 * hash cover both fields.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import tp.AbstractUntypedDecoder;

public final class ProductsSearchResult {
    public final String queryId;
    public final List<SearchProduct> searchProducts;

    /**
     * The list arrives as a raw ArrayList and is kept as the same object in the typed field, so
     * the caller's later edits show through. The list is not null-checked.
     */
    public ProductsSearchResult(final String queryId, final ArrayList searchProducts) {
        AbstractUntypedDecoder.checkParameterNotNull(queryId, "queryId");
        this.queryId = queryId;
        this.searchProducts = searchProducts;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductsSearchResult)) {
            return false;
        }
        final ProductsSearchResult productsSearchResult = (ProductsSearchResult) other;
        if (!AbstractUntypedDecoder.objectsEqual(queryId, productsSearchResult.queryId)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(searchProducts, productsSearchResult.searchProducts)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // List.hashCode depends on element order, so the same products in another order hash
        // differently.
        return this.searchProducts.hashCode() + (this.queryId.hashCode() * 31);
    }

    public final String toString() {
        return "ProductsSearchResult(queryId=" + queryId + ", searchProducts=" + searchProducts + ")";
    }

}
