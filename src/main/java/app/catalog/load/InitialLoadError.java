/*
 * Favorites state for a first load that failed, holding a non-null throwable.
 * FavoritesErrorHandlerLambda sets it when the failure does not come from the login flow.
 */
package app.catalog.load;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InitialLoadError implements FavoritesState {
    public final Throwable throwable;

    public InitialLoadError(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialLoadError)) {
            return false;
        }
        // Equality delegates to the throwable's own equals, and hashCode uses the throwable's
        // hash, so the two stay consistent.
        return Intrinsics.areEqual(this.throwable, ((InitialLoadError) obj).throwable);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @NotNull
    @Override
    public final String toString() {
        return "InitialLoadError(throwable=" + this.throwable + ")";
    }
}
