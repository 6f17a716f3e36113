/*
 * Navigation event wrapping one product destination of type d_2; equality, hash and string form
 * come from that destination alone.
 */
package app.home;

import com.bumptech.glide.d_2;
import tp.AbstractUntypedDecoder;

public final class Product extends NavigationEvent {
    public final d_2 productDestination;

    public Product(d_2 productDestination) {
        this.productDestination = productDestination;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Product)) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.productDestination, ((Product) obj).productDestination);
    }

    @Override
    public int hashCode() {
        // Uses the destination's own hash, consistent with equals. The destination is
        // dereferenced, so it is expected to be non-null.
        return this.productDestination.hashCode();
    }

    @Override
    public String toString() {
        return "Product(productDestination=" + this.productDestination + ")";
    }
}
