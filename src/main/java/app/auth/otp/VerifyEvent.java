package app.auth.otp;

/** The common type of Back, PhoneChangeComplete. */
public abstract class VerifyEvent {
}
