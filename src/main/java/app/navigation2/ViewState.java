package app.navigation2;

/** State of the dashboard's home screen (EmptyState, LoadedState). */
public abstract class ViewState {
}
