/*
 * Singleton favorites state for a first load that is still in progress. All instances are equal
 * and share one fixed hash, and the favorites error handler leaves this state unchanged on a
 * login-flow failure.
 */
package app.catalog.load;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InitialLoading implements FavoritesState {
    public static final InitialLoading INSTANCE = new InitialLoading();

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialLoading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2050821598;
    }

    @NotNull
    @Override
    public final String toString() {
        return "InitialLoading";
    }
}
