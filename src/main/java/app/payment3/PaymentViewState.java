package app.payment3;

/** The common type of HiddenState, VisibleState. */
public abstract class PaymentViewState {
}
