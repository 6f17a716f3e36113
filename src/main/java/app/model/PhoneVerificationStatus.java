package app.model;

/**
 * Verification state of the profile's phone number.
 */
public enum PhoneVerificationStatus {
    PENDING,
    VERIFIED;
}
