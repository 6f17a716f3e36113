package app.earn;

/** The common type of ErrorState, Loading, ValueState. */
public abstract class GemsViewState {
}
