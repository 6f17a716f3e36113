package app.payment.ui;

/** The states of the CDP balance as a payment method (loading, signed out, not eligible, limits, earn up to, full payment, error). */
public abstract class PaymentMethod {
}
