package app.search2;

/** The common type of EmptySearchState, FilledSearchState, InitialSearchState. */
public abstract class SearchState {
}
