package app.register2;

/** The common type of Back, RegisterComplete, VerifyEmail. */
public abstract class RegisterEvent {
}
