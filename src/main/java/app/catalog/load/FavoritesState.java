/*
 * Common type of the favorites screen states, such as InitialLoading, InitialLoadError and Loaded.
 */
package app.catalog.load;

public interface FavoritesState {
}
