package app.model;

/**
 * A check a promo's rules ask of the customer (Promo2.promoRules); checkout.ProductRequirementResolver
 * turns a bundle's rules into the AuthStep still to be done.
 */
public enum VerificationMethod {
    VerifiedPhone,
    VerifiedEmail,
    SignedIn
}
