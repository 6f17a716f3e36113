package app.paywall;

/** The common type of InitialLoadErrorState, InitialLoadingState, LoadedState. */
public interface CatalogState {
}
