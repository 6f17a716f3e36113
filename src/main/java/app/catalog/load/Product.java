/*
 * Favorite destination that wraps one product destination value; equality, hashing and the string
 * form come only from that field.
 */
package app.catalog.load;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Product extends FavoriteDestination {
    public final com.bumptech.glide.d_2 productDestination;

    public Product(@NotNull com.bumptech.glide.d_2 productDestination) {
        this.productDestination = productDestination;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // The identity check returns true at once; otherwise the other object must be a Product
        // whose destination is equal under areEqual.
        if (this != obj) {
            if (!(obj instanceof Product)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.productDestination, ((Product) obj).productDestination)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.productDestination.hashCode();
    }

    @NotNull
    @Override
    public final String toString() {
        return "Product(productDestination=" + this.productDestination + ")";
    }
}
