package app.register;

/** The common type of CheckoutStatus, RegisterCompleteState, VerifyEmailState. */
public abstract class MessageBase {
}
