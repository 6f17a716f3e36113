package app.checkout4;

/** The common type of BackState, ClaimSuccessState. */
public abstract class CheckoutState {
}
