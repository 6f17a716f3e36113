package app.payment;

/** The common type of FilledItems, UiEvent. */
public abstract class ResultHolder {
}
