/*
 * Base type of the favorites list rows; each row exposes a non-null key that identifies it.
 */
package app.catalog.load;

import org.jetbrains.annotations.NotNull;

public abstract class FavoriteItem {
    @NotNull
    public abstract String getKey();
}
