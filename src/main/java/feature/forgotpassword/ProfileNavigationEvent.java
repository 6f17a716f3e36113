package feature.forgotpassword;

/** The common type of the forgot-password screen's navigation events (ForgotPasswordDestinations). */
public abstract class ProfileNavigationEvent {
}
