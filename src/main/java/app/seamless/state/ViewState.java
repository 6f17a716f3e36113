package app.seamless.state;

/** The common type of FilledItems, ProcessingState. */
public abstract class ViewState {
}
