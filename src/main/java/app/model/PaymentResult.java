package app.model;

/**
 * Outcome of submitting a payment or an OTP/PIN step (success, failure, a further step to take).
 */
public abstract class PaymentResult {
}
