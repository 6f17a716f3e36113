/*
 * Pairs a product id with its display name as an immutable value, with positional accessors,
 * equality on both fields, a 31-based hash and a readable form.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class FavoriteProduct {
    public final String productId;
    public final String productName;

    public FavoriteProduct(String productId, String productName) {
        tp.d_2.s0(productId, "productId");
        tp.d_2.s0(productName, "productName");
        this.productId = productId;
        this.productName = productName;
    }

    // The data class's positional parts (productId, productName).
    public final String component1() {
        return this.productId;
    }

    public final String component2() {
        return this.productName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteProduct)) {
            return false;
        }
        FavoriteProduct favoriteProduct = (FavoriteProduct) obj;
        return tp.d_2.a0(this.productId, favoriteProduct.productId) && tp.d_2.a0(this.productName, favoriteProduct.productName);
    }

    @Override
    public int hashCode() {
        // Example: productId "a" (hash 97) and productName "b" (hash 98) give 97*31+98 = 3105.
        // Swapping them gives 98*31+97 = 3135, so field order matters.
        return this.productName.hashCode() + (this.productId.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FavoriteProduct(productId=");
        sb.append(this.productId);
        sb.append(", productName=");
        // The result is produced by w0_2.j from the builder, productName and the closing
        // parenthesis.
        return w0_2.j(sb, this.productName, ")");
    }
}
