package app.payment;

/** The common type of BackPressed, Visible. */
public interface PaymentAction {
}
