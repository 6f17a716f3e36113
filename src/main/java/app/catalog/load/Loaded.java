/*
 * Favorites state holding the loaded list items and a flag for an ongoing pull-to-refresh;
 * equality and hashing cover both fields.
 */
package app.catalog.load;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Loaded implements FavoritesState {
    public final boolean pullToRefreshLoading;
    public final List items;

    public Loaded(List items, boolean pullToRefreshLoading) {
        this.pullToRefreshLoading = pullToRefreshLoading;
        this.items = items;
    }

    /**
     * Builds a state from the same items list object with a new pull-to-refresh flag. The list is
     * shared rather than copied, and it must not be null.
     */
    public static Loaded copy(Loaded loaded, boolean pullToRefreshLoading) {
        List list = loaded.items;
        loaded.getClass();
        Intrinsics.checkNotNullParameter(list, "items");
        return new Loaded(list, pullToRefreshLoading);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loaded)) {
            return false;
        }
        Loaded loaded = (Loaded) obj;
        if (this.pullToRefreshLoading != loaded.pullToRefreshLoading || !Intrinsics.areEqual(this.items, loaded.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is flag hash * 31 + items hash. Boolean.hashCode gives 1231 for true, so an
        // empty list (hash 1) with refresh on gives 1231 * 31 + 1 = 38162.
        return this.items.hashCode() + (Boolean.hashCode(this.pullToRefreshLoading) * 31);
    }

    @NotNull
    @Override
    public final String toString() {
        return "Loaded(pullToRefreshLoading=" + this.pullToRefreshLoading + ", items=" + this.items + ")";
    }
}
