package app.search2;

/** The common type of BackNavigation, ProductLoading. */
public abstract class SearchEvent {
}
