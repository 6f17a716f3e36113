/*
 * Singleton favorite destination with no data of its own: every Back equals every other Back, the
 * hash code is one fixed constant and toString returns the bare name.
 */
package app.catalog.load;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Back extends FavoriteDestination {
    public static final Back INSTANCE = new Back();

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Back)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1995303261;
    }

    @NotNull
    @Override
    public final String toString() {
        return "Back";
    }
}
