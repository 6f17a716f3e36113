package app.navigation2;

/** A dashboard tab's screen state (FavoritesState). */
public abstract class Screen {
}
