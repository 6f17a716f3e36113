package app.auth;

/** The common type of BackWithResult, PaymentStateObject. */
public abstract class MessageBase {
}
