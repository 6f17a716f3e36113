/*
 * Field-less singleton Screen. Any two FavoritesState instances are equal, share one constant
 * hash, and print as Favorites.
 */
package app.navigation2;

public final class FavoritesState extends Screen {
    public static final FavoritesState INSTANCE = new FavoritesState();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FavoritesState);
    }

    public final int hashCode() {
        return -661937733;
    }

    public final String toString() {
        return "Favorites";
    }
}
