package app.model;

/**
 * Verification state of the profile's email address.
 */
public enum ThreeDSecureDto {
    Pending,
    Verified;
}
