/*
 * GemsDestination that wraps a ProductKey received by the constructor; equality and hashing
 * delegate to the stored destination.
 */
package app.earn;

import app.checkout.ProductKey;
import kotlin.jvm.internal.Intrinsics;

public final class GemsProduct extends GemsDestination {

    public final com.bumptech.glide.d_2 destination;

    public GemsProduct(ProductKey destination) {
        this.destination = destination;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GemsProduct)) {
            return false;
        }
        GemsProduct other = (GemsProduct) obj;
        return Intrinsics.areEqual(this.destination, other.destination);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on destination directly, so a null destination passed to the constructor
        // throws here, while equals would still treat two nulls as equal.
        return this.destination.hashCode();
    }

    @Override
    public final String toString() {
        return "GemsProduct(destination=" + this.destination + ")";
    }
}
