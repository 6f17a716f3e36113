package app.phone;

/** The common type of PhoneBackEvent, VerifyPhoneChange. */
public abstract class PhoneEvent {
}
