/*
 * Two shared OtpEvent instances, DISMISSED and CLOSED, with no fields.
 */
package app.payment.otp;

public final class OtpDismissedOutcome
extends OtpEvent {
    public static final OtpDismissedOutcome DISMISSED = new OtpDismissedOutcome();
    public static final OtpDismissedOutcome CLOSED = new OtpDismissedOutcome();
}
