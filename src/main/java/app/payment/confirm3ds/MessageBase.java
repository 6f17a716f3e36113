package app.payment.confirm3ds;

/** The common type of Back, Error, PaymentDestination. */
public abstract class MessageBase {
}
