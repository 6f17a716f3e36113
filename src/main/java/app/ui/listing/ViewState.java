package app.ui.listing;

/** The common type of EmptyState, LoadedState. */
public abstract class ViewState {
}
