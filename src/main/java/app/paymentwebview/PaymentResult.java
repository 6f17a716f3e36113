package app.paymentwebview;

/** The common type of CancelledResult, ErrorResult, SuccessResult. */
public abstract class PaymentResult {
}
