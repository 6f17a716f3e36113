package app.checkout6;

/**
 * Marker interface with no methods; implementing it adds no obligations.
 */
public interface PaymentStepListener {}
