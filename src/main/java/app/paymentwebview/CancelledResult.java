/*
 * Stateless PaymentResult shared through INSTANCE, which PaymentWebViewModel.load sends as a view
 * event.
 */
package app.paymentwebview;

/**
 * PaymentResult.Cancelled.
 */
public final class CancelledResult extends PaymentResult {

    public static final CancelledResult INSTANCE = new CancelledResult();
}
