/*
 * Page destination wrapping a single product destination value. equals compares it, and hashCode
 * and toString delegate to it.
 */
package app.priletia;

import tp.AbstractUntypedDecoder;

public final class Product implements PageDestination {

    public final com.bumptech.glide.d_2 productDestination;

    public Product(com.bumptech.glide.d_2 productDestination) {
        this.productDestination = productDestination;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Product)) {
            return false;
        }
        Product other = (Product) o;
        if (!AbstractUntypedDecoder.objectsEqual(productDestination, other.productDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The wrapped value is dereferenced directly, so hashCode needs it to be non-null, while
        // equals tolerates null.
        return productDestination.hashCode();
    }

    @Override
    public final String toString() {
        return "Product(productDestination=" + productDestination + ")";
    }
}
