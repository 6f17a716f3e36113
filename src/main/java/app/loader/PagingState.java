package app.loader;

/** A page load's result: PagingSuccess or PagingError. */
public abstract class PagingState {
}
