package appcontext;

/** Shrinker-merged static helpers (kotlinx-serialization, coroutines, Koin): the members are nu.AppContextProvider's. */
public abstract class AppContextProvider extends nu.AppContextProvider {
}
