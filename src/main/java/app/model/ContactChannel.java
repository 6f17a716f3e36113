package app.model;

/**
 * Channel a promo asks to verify before it applies. Dispatch is by ordinal: 0 phone, 1 email.
 */
public enum ContactChannel {
    PHONE,
    EMAIL;
}
