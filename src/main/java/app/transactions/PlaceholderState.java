package app.transactions;

/**
 * Non-content states, each compared by identity against these three instances.
 */
public final class PlaceholderState extends PaginationState {
    public static final PlaceholderState EMPTY = new PlaceholderState();
    public static final PlaceholderState ERROR = new PlaceholderState();
    public static final PlaceholderState LOADING = new PlaceholderState();
}
