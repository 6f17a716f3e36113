/*
 * Favorites list row that holds one or two bundles under a single key, the second of which is
 * optional. Equality and hashing cover the key and both bundle infos, and a missing second bundle
 * counts as a value in its own right.
 */
package app.catalog.load;

import app.bundle2.CommonBundleInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BundlesFavoriteItem extends FavoriteItem {

    @NotNull
    public final String key;
    public final CommonBundleInfo commonBundleInfo1;
    public final CommonBundleInfo commonBundleInfo2;

    /**
     * Only the key is null-checked at runtime; commonBundleInfo2 may be null when the row holds a
     * single bundle.
     */
    public BundlesFavoriteItem(@NotNull String key, @NotNull CommonBundleInfo commonBundleInfo1, @Nullable CommonBundleInfo commonBundleInfo2) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.commonBundleInfo1 = commonBundleInfo1;
        this.commonBundleInfo2 = commonBundleInfo2;
    }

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
        if (!(obj instanceof BundlesFavoriteItem)) {
            return false;
        }
        BundlesFavoriteItem bundlesFavoriteItem = (BundlesFavoriteItem) obj;
        return Intrinsics.areEqual(this.key, bundlesFavoriteItem.key) && Intrinsics.areEqual(this.commonBundleInfo1, bundlesFavoriteItem.commonBundleInfo1) && Intrinsics.areEqual(this.commonBundleInfo2, bundlesFavoriteItem.commonBundleInfo2);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain, ((key hash * 31) + info1 hash) * 31 + info2 hash,
        // with 0 for a null second bundle. For example, key hash 1, info1 hash 2 and no second
        // bundle give (31 + 2) * 31 = 1023.
        int hashCode = (this.commonBundleInfo1.hashCode() + (this.key.hashCode() * 31)) * 31;
        CommonBundleInfo commonBundleInfo = this.commonBundleInfo2;
        return hashCode + (commonBundleInfo == null ? 0 : commonBundleInfo.hashCode());
    }

    @NotNull
    @Override
    public final String toString() {
        return "BundlesFavoriteItem(key=" + this.key + ", commonBundleInfo1=" + this.commonBundleInfo1 + ", commonBundleInfo2=" + this.commonBundleInfo2 + ")";
    }
}
