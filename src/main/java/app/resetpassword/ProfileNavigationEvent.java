package app.resetpassword;

/** The common type of the reset-password screen's navigation events (ResetPasswordNavigation). */
public abstract class ProfileNavigationEvent {
}
