/*
 * Favorite destination that wraps one bundle destination value. Equality, hash code and string
 * form all come from that single field, so two wrappers around equal destinations behave as one
 * value.
 */
package app.catalog.load;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Bundle2 extends FavoriteDestination {
    public final com.bumptech.glide.e_2 bundleDestination;

    public Bundle2(@NotNull com.bumptech.glide.e_2 bundleDestination) {
        this.bundleDestination = bundleDestination;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // The identity check returns true at once; otherwise the other object must be a Bundle2
        // whose destination is equal under areEqual.
        if (this != obj) {
            if (!(obj instanceof Bundle2)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bundleDestination, ((Bundle2) obj).bundleDestination)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.bundleDestination.hashCode();
    }

    @NotNull
    @Override
    public final String toString() {
        return "Bundle(bundleDestination=" + this.bundleDestination + ")";
    }
}
