package app.password;

/** Common type of the edit-password screen's events (PasswordEvent). */
public abstract class PasswordEventBase {
}
