package app.verify;

/** The common type of OtpRequestIdleState, OtpVisibleState. */
public abstract class FormState {
}
