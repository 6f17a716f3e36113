/*
 * ShopState entry carrying one product destination. Equality, hash and text form all come from
 * that destination alone, so two items with the same destination act as one value in hash-based
 * collections.
 */
package app.ui.products;

public final class ProductItem extends ShopState {
    public final com.bumptech.glide.d_2 productDestination;

    public ProductItem(com.bumptech.glide.d_2 productDestination) {
        this.productDestination = productDestination;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductItem)) {
            return false;
        }
        // Only the destination is compared, as ProductItem holds no other state.
        com.bumptech.glide.d_2 destination = this.productDestination;
        com.bumptech.glide.d_2 otherDestination = ((ProductItem) obj).productDestination;
        if (!tp.d_2.a0(destination, otherDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.productDestination.hashCode();
    }

    @Override
    public final String toString() {
        return "Product(productDestination=" + this.productDestination + ")";
    }
}
