/*
 * Header row of the bundles section in the favorites list, with the fixed key "bundles_header"
 * returned by getKey. Because the key is a constant, every instance equals every other and all
 * share one hash code.
 */
package app.catalog.load;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BundlesFavoriteHeaderItem extends FavoriteItem {

    @NotNull
    public final String key = "bundles_header";

    @NotNull
    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BundlesFavoriteHeaderItem)) {
            return false;
        }
        // Both keys hold the same constant, so this comparison always yields true and the result
        // matches the instanceof check alone.
        return Intrinsics.areEqual(this.key, ((BundlesFavoriteHeaderItem) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @NotNull
    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("BundlesFavoriteHeaderItem(key="), this.key, ")");
    }
}
