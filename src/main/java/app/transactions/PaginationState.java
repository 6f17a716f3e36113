package app.transactions;

/** The common type of LoadedState, PlaceholderState. */
public abstract class PaginationState {
}
