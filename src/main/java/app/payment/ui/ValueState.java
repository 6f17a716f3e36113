package app.payment.ui;

/** The common type of IdleState, VisibleState. */
public abstract class ValueState {
}
