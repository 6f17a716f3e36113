package app.verification;

/**
 * The sign-in or verification a customer still has to complete for a promo bundle (SignIn,
 * PhoneVerification, EmailVerification, FullVerification).
 */
public abstract class AuthStep {
}
