package app.payment.otp;

/** The common type of the code screen's events: PaymentDestination, OtpDismissedOutcome. */
public abstract class OtpEvent {
}
