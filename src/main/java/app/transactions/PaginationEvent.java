package app.transactions;

/**
 * Two singleton events that are told apart by identity only.
 */
public final class PaginationEvent extends PaginationEventBase {
    public static final PaginationEvent LOAD_MORE = new PaginationEvent();
    public static final PaginationEvent RETRY = new PaginationEvent();
}
