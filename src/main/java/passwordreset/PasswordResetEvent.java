package passwordreset;

/** The common type of the reset-password success screen's events (PasswordResetEvents). */
public abstract class PasswordResetEvent {
}
