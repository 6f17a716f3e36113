package app.ui.signup;

/** The common type of Dismiss, RegisterComplete, VerifyEmail. */
public abstract class RegisterEvent {
}
